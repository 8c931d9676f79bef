package app.anchor

/**
 * Where a view sits relative to another, as biases of its width and height; 0.5 centres it.
 */
class Anchor {
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f
}

/*
 * Computes an Anchor that places a second view above, below, left or right of a main view, using
 * the main view's anchor biases and the pixel sizes of both views. Each function first requires
 * both main biases to lie in 0..1 and otherwise returns a default Anchor. Pixel offsets plus
 * padding are divided by the current view's own size, so the resulting biases can fall outside
 * 0..1.
 */
package app.anchor

class AnchorLayout {

  companion object {

    /**
     *  padding for 3 other sides
     */
    const val LEFT_PADDING = 0.0f
    const val RIGHT_PADDING = 0.0f
    const val TOP_PADDING = 0.0f
    const val BOTTOM_PADDING = 4.0f

    /**
     *  keep the same x-axis but move up
     */
    fun alignAbove(mainAnchor: Anchor, mainWidth: Int, mainHeight: Int, curWidth: Int, curHeight: Int): Anchor {
      if (mainAnchor.horizontalBias <= 1.0f && mainAnchor.horizontalBias >= 0.0f
        && mainAnchor.verticalBias <= 1.0f && mainAnchor.verticalBias >= 0.0f) {
        return Anchor().also {
          it.horizontalBias = mainAnchor.horizontalBias
          // distance from the anchor point to the bottom edge of the main view
          val vAnchorShift = mainHeight - mainAnchor.verticalBias * mainHeight
          // For example, mainHeight 100, verticalBias 0.25 and curHeight 20 give a shift of 75 and
          // (75 + 4) / 20 = 3.95, so the bias becomes -3.95.
          val newVAnchor = (vAnchorShift + BOTTOM_PADDING) / curHeight
          it.verticalBias = -newVAnchor
        }
      }
      // Out-of-range main biases skip the computation and yield an Anchor with its default values.
      return Anchor()
    }

    /**
     *  keep the same x-axis but move down
     */
    fun alignBelow(mainAnchor: Anchor, mainWidth: Int, mainHeight: Int, curWidth: Int, curHeight: Int): Anchor {
      if (mainAnchor.horizontalBias <= 1.0f && mainAnchor.horizontalBias >= 0.0f
        && mainAnchor.verticalBias <= 1.0f && mainAnchor.verticalBias >= 0.0f) {
        return Anchor().also {
          it.horizontalBias = mainAnchor.horizontalBias
          // For example, mainHeight 100, verticalBias 0.5 and curHeight 50 give 50 / 50 = 1, so
          // the bias becomes 2.
          val newVAnchor = (mainHeight * mainAnchor.verticalBias + TOP_PADDING) / curHeight
          it.verticalBias = 1 + newVAnchor
        }
      }
      return Anchor()
    }

    fun alignLeft(mainAnchor: Anchor, mainWidth: Int, mainHeight: Int, curWidth: Int, curHeight: Int): Anchor {
      if (mainAnchor.horizontalBias <= 1.0f && mainAnchor.horizontalBias >= 0.0f
          && mainAnchor.verticalBias <= 1.0f && mainAnchor.verticalBias >= 0.0f) {
        return Anchor().also {
          // mainAnchor.horizontalBias * mainWidth  -- x coordinate of visual anchor
          val hAnchorShift = mainWidth - mainAnchor.horizontalBias * mainWidth
          val newHAnchor = (hAnchorShift + LEFT_PADDING) / curWidth
          it.horizontalBias = -newHAnchor

          val vAnchorCoord = mainAnchor.verticalBias * mainHeight
          // A zero coordinate, from bias 0 or mainHeight 0, would divide by zero, so the main bias
          // is copied instead.
          it.verticalBias = if (vAnchorCoord == 0f) mainAnchor.verticalBias
              else mainAnchor.verticalBias + (vAnchorCoord - curHeight) / vAnchorCoord
        }
      }
      return Anchor()
    }

    fun alignRight(mainAnchor: Anchor, mainWidth: Int, mainHeight: Int, curWidth: Int, curHeight: Int): Anchor {
      if (mainAnchor.horizontalBias <= 1.0f && mainAnchor.horizontalBias >= 0.0f
          && mainAnchor.verticalBias <= 1.0f && mainAnchor.verticalBias >= 0.0f) {
        return Anchor().also {
          // mainAnchor.horizontalBias * mainWidth  -- x coordinate of visual anchor
          val hAnchorShift = mainAnchor.horizontalBias * mainWidth
          // For example, horizontalBias 0.5, mainWidth 200 and curWidth 50 give 100 / 50 = 2, so
          // the bias becomes 3.
          val newHAnchor = (hAnchorShift + LEFT_PADDING) / curWidth
          it.horizontalBias = 1 + newHAnchor

          val vAnchorCoord = mainAnchor.verticalBias * mainHeight
          it.verticalBias = if (vAnchorCoord == 0f) mainAnchor.verticalBias
              else mainAnchor.verticalBias + (vAnchorCoord - curHeight) / vAnchorCoord
        }
      }
      return Anchor()
    }
  }
}

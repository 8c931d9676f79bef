package media.choice

import annotations.ChoiceMarker

/**
 * A type that produces an [Option] from a boolean expression.
 */
@SinceKotlin("1.3")
@ChoiceApi
@ChoiceMarker
public interface Selector : Base
{
    // Declared infix, so it can be written as selector choose condition.
    @ChoiceApi
    @ChoiceMarker
    public infix fun choose(booleanExpression: Boolean): Option
}

package media.choice

import annotations.ChoiceMarker

/**
 * Result of [Selector.choose].
 */
@SinceKotlin("1.3")
@ChoiceApi
@ChoiceMarker
public interface Option : Base

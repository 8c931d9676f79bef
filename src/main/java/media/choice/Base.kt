package media.choice

import annotations.ChoiceMarker

/**
 * Common supertype of the choice types.
 */
@SinceKotlin("1.3")
@ChoiceApi
@ChoiceMarker
public interface Base

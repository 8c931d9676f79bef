package media.choice

import annotations.ChoiceMarker

/**
 * Marker interface extending [Selector].
 */
@SinceKotlin("1.3")
@ChoiceApi
@ChoiceMarker
public interface ExtendedSelector : Selector

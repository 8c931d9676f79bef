package media.choice

import annotations.ChoiceMarker

/**
 * Marker interface extending [Base].
 */
@SinceKotlin("1.3")
@ChoiceApi
@ChoiceMarker
public interface ExtendedBase : Base

// Stand-in for the vendor map SDK's bubble of a blocked stretch that can be tapped.
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}

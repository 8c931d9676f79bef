// Stand-in for the vendor map SDK's extended map: its bubble manager (A1), the icon click listener
// the app sets (w), and a redraw count (fifteenalhdozjn asks for one).
package com.didi.map.outer.map;

import com.didi.map.base.bubble.BubbleManager;

import iconclick.ClickListener;

public class DidiMapExt extends DidiMap {
    public final BubbleManager bubbleManager = new BubbleManager();
    public ClickListener iconClickListener;
    public int redraws;

    public BubbleManager A1() {
        return bubbleManager;
    }

    public ClickListener w() {
        return iconClickListener;
    }

    public void setIconClickListener(ClickListener listener) {
        this.iconClickListener = listener;
    }

    public void fifteenalhdozjn() {
        redraws++;
    }
}

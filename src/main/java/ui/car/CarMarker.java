/*
 * Holds one car marker's drawable resource id, position scale and ClickEvent, plus an ImageView
 * attached later.
 */
package ui.car;

import android.widget.ImageView;

import traffic.ClickEvent;

public class CarMarker {
    public int resID;
    public float positionScale;
    public ClickEvent trafficIcon;
    public ImageView view;

    public CarMarker(int resID, float positionScale, ClickEvent icon) {
        this.resID = resID;
        this.positionScale = positionScale;
        this.trafficIcon = icon;
    }

    /**
     * view stays null until this is called.
     */
    public void setView(ImageView imageView) {
        this.view = imageView;
    }
}

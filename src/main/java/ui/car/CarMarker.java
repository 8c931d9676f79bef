package ui.car;

import android.widget.ImageView;

import traffic.ClickEvent;

public class CarMarker {
    public int resID;
    public float positionScale;
    public ClickEvent trafficIcon;
    public ImageView view;

    /**
     * The load argument is stored as positionScale.
     */
    public CarMarker(int resID, float load, ClickEvent icon) {
        this.resID = resID;
        this.positionScale = load;
        this.trafficIcon = icon;
    }

    /**
     * view stays null until this is called.
     */
    public void setView(ImageView imageView) {
        this.view = imageView;
    }
}

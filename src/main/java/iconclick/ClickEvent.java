/*
 * Plain data holder: public fields, each with a setter that only assigns, so callers may fill it
 * either way before a ClickListener reads it. toString shows only the id, type, explain type and
 * title.
 */
package iconclick;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * A tap on a route-avoid icon: the icon, where it stands, its line and the texts that explain it.
 */
public class ClickEvent {
    public long iconId;
    public int iconType;
    public float angle;
    public LatLng iconPosition;
    public String iconHint;
    public String imgUrl;
    /**
     * The points of the icon's line. The setter stores the list it is given, so later changes to
     * that list show here.
     */
    public List<LatLng> geos;
    public String labelTitle;
    public String labelDesc;
    public String locDescription;
    public int explainType;

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setIconPosition(LatLng iconPosition) {
        this.iconPosition = iconPosition;
    }

    public void setIconHint(String iconHint) {
        this.iconHint = iconHint;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setGeos(List<LatLng> geos) {
        this.geos = geos;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLocDescription(String locDescription) {
        this.locDescription = locDescription;
    }

    public void setExplainType(int explainType) {
        this.explainType = explainType;
    }

    @Override
    public String toString() {
        // Only four fields go into the text; the positions, the line, the image and the other
        // texts are left out.
        return "ClickEvent{iconId=" + iconId + ", iconType=" + iconType + ", explainType=" + explainType
                + ", labelTitle=" + labelTitle + "}";
    }
}

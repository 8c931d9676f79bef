/*
 * Overlay that ignores its id, name and data: updateData and remove do nothing, and getId returns
 * an empty string.
 */
package emptymap;

import com.didi.common.map.model.OverlayOptions;

import java.util.List;

import delegate.Overlay;

public class EmptyOverlay implements Overlay {
    public EmptyOverlay(String overlayId, String overlayName) {
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public void updateData(List<OverlayOptions> overlayOptions) {

    }

    @Override
    public void remove() {

    }
}

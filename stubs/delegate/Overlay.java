// Stand-in for the vendor common-map delegate Overlay: the contract a map vendor's overlay
// implements; the members are those the empty-map vendor implements.
package delegate;

import com.didi.common.map.model.OverlayOptions;
import java.util.List;

public interface Overlay {
    String getId();
    void updateData(List<OverlayOptions> overlayOptions);
    void remove();
}

package scene;

import android.os.Bundle;

/**
 * A request that moves the app to another scene.
 */
public interface AppRequest {
    String getSource();

    String getAction();

    String getCategory();

    /**
     * A plain string; any structure inside it belongs to the request.
     */
    String getData();

    Bundle getExtra();
}

// Stand-in for the vendor hybrid image module: saves a page's base64 image ("image") as a PNG/JPEG
// file in the app's pictures folder and reports the path.
package com.didi.sdk.foundation.hybrid.module;

import android.app.Activity;
import android.os.Environment;
import android.util.Base64;

import com.didi.sdk.foundation.hybrid.view.HybridView;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import bridge.JsCallback;

public class ImageModule {
    private final HybridView container;

    public ImageModule(HybridView container) {
        this.container = container;
    }

    public void saveImage(JSONObject params, JsCallback callback) throws Exception {
        String data = params.optString("image");
        int comma = data.indexOf(',');
        byte[] bytes = Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
        JSONObject result = new JSONObject();
        Activity activity = container.getActivity();
        if (bytes.length == 0 || activity == null) {
            result.put("errno", 1);
        } else {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, "img_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            result.put("errno", 0).put("path", file.getAbsolutePath());
        }
        if (callback != null) {
            callback.onCallBack(result);
        }
    }
}

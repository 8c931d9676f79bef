package utils;

import android.text.TextUtils;

import com.didi.safety.onesdk.BIZ_TYPE;

import java.io.File;

import fenlavio.JalnoVel;

/**
 * Where the voice prompt for a text lives: no packaged prompt (-1), a downloaded file under the
 * app's files/safety_voice/<biz type>/ named after the text's hash.
 */
public class VoiceResources {

    public static int getSoundId(BIZ_TYPE type, String text) {
        // Always -1: there is no packaged prompt for any text.
        return -1;
    }

    public static String getSoundPath(BIZ_TYPE type, String text) {
        if (TextUtils.isEmpty(text) || type == null || JalnoVel.getAppContext() == null) {
            return null;
        }
        File dir = new File(JalnoVel.getAppContext().getFilesDir(), "safety_voice/" + type.name());
        // The path is only computed, so the file may not exist yet. The hash is written as
        // unsigned hex, e.g. -1 gives "ffffffff".
        return new File(dir, Integer.toHexString(text.hashCode()) + ".mp3").getPath();
    }
}

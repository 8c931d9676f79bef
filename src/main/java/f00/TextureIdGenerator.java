/*
 * Generates one GL texture name, binds it as an external OES texture and sets linear filtering; it
 * needs a GL context current on the calling thread.
 */
package f00;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * Makes the external (camera) texture that a preview is drawn from.
 */
public final class TextureIdGenerator {

    private TextureIdGenerator() {
    }

    public static int generate() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        return ids[0];
    }
}

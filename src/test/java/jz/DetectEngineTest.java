/*
 * Robolectric tests for DetectEngine when its native library is absent and for its model file
 * checks. preInit with a DetectConfig sets the detection type before the other calls, and it can
 * be called again to change it. Init failures come back as text through InitCallback.onError, and
 * model init reports a code and message. The model checks work on files in the app's private model
 * directory.
 */
package jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetectEngineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects "ok" or the error text into the shared list. The remote flag selects which loading
     * path init takes.
     */
    private static DetectEngine.InitCallback initCallback(List<String> out, boolean remote) {
        return new DetectEngine.InitCallback() {
            @Override
            public void onSuccess() {
                out.add("ok");
            }

            @Override
            public void onError(String throwable) {
                out.add(throwable);
            }

            @Override
            public boolean isRemote() {
                return remote;
            }

            @Override
            public boolean isFastMalloc() {
                return false;
            }
        };
    }

    @Test
    public void withoutNativeLibraryInitFailsAndModelsStayUnloaded() {
        DetectEngine engine = new DetectEngine();
        engine.preInit(new DetectConfig(DetectEngine.DETECT_TYPE_FACE, context));
        List<String> out = new ArrayList<>();
        engine.init(context, initCallback(out, false));
        // Local loading fails through System.loadLibrary and remote loading fails through
        // SoLoader, and the two errors are appended in call order.
        engine.init(context, initCallback(out, true));
        assertTrue(out.get(0).startsWith("loadLibrary(), System.loadLibrary:"));
        assertTrue(out.get(1).startsWith("SoLoader.loadLibraryRemoteAsync:"));

        List<String> results = new ArrayList<>();
        // Without a loaded library, model init reports code 100001 with "so not loaded".
        engine.initModel((code, msg) -> results.add(code + " " + msg), 4);
        assertEquals("100001 so not loaded", results.get(0));
        assertEquals(1, engine.setNewFaceQ(true, false));
        // Detection on a small image returns null because nothing is loaded.
        assertEquals(null, engine.detectImageSimple(new byte[4], 2, 2, null, 1));
    }

    @Test
    public void modelFilesAreCheckedBySizeAndMd5() throws Exception {
        DetectEngine engine = new DetectEngine();
        engine.preInit(new DetectConfig(DetectEngine.DETECT_TYPE_BANKCARD, context));
        // getDir creates the private directory if it is missing, so the model file can be written
        // into it.
        File dir = context.getDir(DetectEngine.MODEL_FILES_DIR, Context.MODE_PRIVATE);
        File model = new File(dir, DetectEngine.MODEL_BANKCARD_FILES[0]);
        // the asset is missing, so nothing was released
        assertTrue(engine.needsUpdate(model, DetectEngine.MODEL_BANKCARD_FILES_MD5[0]));
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write("abc".getBytes("UTF-8"));
        }
        // Once the file holds "abc" and the expected digest passed in matches that content,
        // needsUpdate is false.
        assertFalse(engine.needsUpdate(model, "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(engine.verifyModelFiles(dir));

        // Calling preInit again on the same engine switches it to car detection, whose file check
        // fails for this directory.
        engine.preInit(new DetectConfig(DetectEngine.DETECT_TYPE_CAR, context));
        assertFalse(engine.checkModelFiles(dir));
    }

    @Test
    public void remoteBankCardModelsAreCheckedWithoutPreparing() throws Exception {
        File dir = context.getDir(DetectEngine.MODEL_FILES_DIR, Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, DetectEngine.MODEL_BANKCARD_FILES[0]))) {
            out.write(1);
        }
        DetectEngine engine = new DetectEngine();
        // Remote loading is set before preInit. With it, a one-byte bank card file is enough for
        // checkModelFiles to pass without any preparation step.
        engine.setRemoteLoad(true);
        engine.preInit(new DetectConfig(DetectEngine.DETECT_TYPE_BANKCARD, context));
        assertTrue(engine.checkModelFiles(dir));
    }
}

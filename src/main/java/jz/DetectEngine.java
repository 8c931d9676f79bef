/*
 * Loads a native detection library, selects and releases model files for a configured detection
 * type, checks them, initializes the native models, and then forwards image detection and
 * pixel-format conversion calls to the native object. One shared instance from getInstance holds
 * all of this state: the config, the native object, the selected model file and MD5 lists, and the
 * initialized flag. Calls must come in order. preInit stores the config and, in local mode, copies
 * models out of assets. init loads the library and creates the native object. initModel checks the
 * models and initializes them. release undoes initModel and drops the config.
 */
package jz;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.tools.ultron.loader.SoLoader;
import com.didichuxing.alphaonesdk.AlphaOnesdkNative;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kz.AppContextHolder;
import kz.ErrorListener;
import kz.FileMd5Util;
import vg.IoUtils;
import kz.Logger;

public class DetectEngine {

    /**
     * Type codes compared against config.getType(). Each distinct code from 0 to 6 selects one
     * model-file list in prepareModels and checkModelFiles; any other value selects nothing.
     */
    public static final int DETECT_TYPE_BANKCARD = 3;
    public static final int DETECT_TYPE_CAR_NEW = 6;
    public static final int DETECT_TYPE_GOD_OLD = 5;
    public static final int DETECT_TYPE_INTL_GOD = 4;
    public final static int DETECT_TYPE_FACE = 0;
    public final static int DETECT_TYPE_GOD = 1;
    public final static int DETECT_TYPE_CAR = 2;
    /**
     * Set true only after modelInitNew succeeds. While it is true, initModel reports success at
     * once without touching native code. release clears it after modelUnInit.
     */
    public boolean initialized;
    /**
     * 远程加载模式：不从 assets 释放模型，改用 setModelDir 指定的目录
     */
    public boolean remoteLoad = false;
    /**
     * Stored by preInit and nulled by release. After release, prepareModels and initModel throw
     * until preInit runs again.
     */
    public DetectConfig config;
    /**
     * Created by createNativeSdk once the library is loaded. While it is null, each wrapper below
     * returns early without native work. release does not clear it.
     */
    public AlphaOnesdkNative nativeSdk;
    /**
     * Optional listener; handleError passes caught native exceptions to it.
     */
    public ErrorListener errorListener;
    /**
     * Model directory used only when remoteLoad is true. checkModelFiles inspects it, and its path
     * is handed to modelInitNew.
     */
    public String modelDir;
    /**
     * 是否开启阻断模型，默认开启
     */
    public boolean attackEnabled = true;
    /**
     * File names and MD5s for the current type, paired by index. prepareModels fills both lists,
     * verifyModelFiles reads both, and checkModelFiles overwrites only modelFiles.
     */
    public String[] modelFiles;
    public String[] modelMd5s;
    /**
     * Makes the fast-malloc decision apply only to the first native object created. For example,
     * if the first call passes false and a later call passes true, enableFastMallocV2 is never
     * called.
     */
    public boolean fastMallocInited = false;
    /**
     * Base library name. loadNativeLibrary's fallback expands it to lib plus this name plus .so.
     */
    public static final String SO_NAME = "alphaonesdk";
    /**
     * Each file list pairs by index with the list of the same name ending in _MD5. When a model is
     * added, removed or reordered, both lists must change together or the MD5 check compares the
     * wrong file.
     */
    public static final String[] MODEL_DOORGOD_FILES = {
            "door.detection.all.bin",
            "door.quality.all.bin",
            "door.screen.all.bin",
            "door.car_outlook.all.bin",
    };
    /**
     * Passed to Context.getDir with MODE_PRIVATE, giving a private app directory that local models
     * are released into and loaded from.
     */
    public static final String MODEL_FILES_DIR = "dfalpha_models";
    public static final String[] MODEL_DOORGOD_FILES_NEW = {
            "door_detection_V2.all.bin",
            "door.quality.all.bin",
            "door.screen.all.bin",
            "door.car_outlook.all.bin",
    };
    public static final String[] MODEL_DOORGOD_FILES_NEW_MD5 = {
            "659b83a52626596802554154ce637fac",
            "1b0f9c8e3673b834170fff139a0989d8",
            "8b83194c523af1f29c4affaccad3c1bc",
            "72ecd1b42e2d13a0de195656ad6cb37f",
    };
    public static final String[] MODEL_DOORGOD_FILES_MD5 = {
            "9e86f950c222c211eba1239b9380859a",
            "1b0f9c8e3673b834170fff139a0989d8",
            "8b83194c523af1f29c4affaccad3c1bc",
            "72ecd1b42e2d13a0de195656ad6cb37f",
    };
    public static final String[] MODEL_DIFACE_FILES = {
            "sequerence-mobile-model-int8.all.bin",
            "quality.all.bin",
            "landmark.all.bin",
            "eye.all.bin",
            "eye_v2.all.bin",
            "light_detect.all.bin",
    };
    /**
     * The face set without its first file; used when attackEnabled is false, and its MD5 list
     * drops the matching first entry.
     */
    public static final String[] MODEL_DIFACE_WITHOUT_ATTACK_MODEL_FILES = {
            "quality.all.bin",
            "landmark.all.bin",
            "eye.all.bin",
            "eye_v2.all.bin",
            "light_detect.all.bin",
    };
    public static final String[] MODEL_DIFACE_FILES_MD5 = {
            "6a71acf144effa056528a1645297ee3c",
            "c930e506ee274fd4dac8b70bdf7d4d8c",
            "9e07fdba6c2511586955da69492d1ccb",
            "ee32287b708f6eda86c06031029826bc",
            "075859841cf0a1b50dad8e4911db4fbd",
            "93ee10c478658d949b621469e015a00e",
    };
    public static final String[] MODEL_DIFACE_WITHOUT_ATTACK_MODEL_FILES_MD5 = {
            "c930e506ee274fd4dac8b70bdf7d4d8c",
            "9e07fdba6c2511586955da69492d1ccb",
            "ee32287b708f6eda86c06031029826bc",
            "075859841cf0a1b50dad8e4911db4fbd",
            "93ee10c478658d949b621469e015a00e",
    };
    public static final String[] MODEL_CAR_FILES = {
            "carface_detect_v2_fp16.all.bin",
            "carface_quality_v2_int8.all.bin",
            "carface_screen_v2_int8.all.bin",
    };
    public static final String[] MODEL_CAR_FILES_MD5 = {
            "0ca13e234aa4dc5dbf2d3180ac2e330c",
            "3256e8dd51798c503e0bca36cb0bf1b3",
            "a95083e41cd97e86cf3ff0ef3a13f0ff",
    };
    /**
     * The car set plus one extra model; selected for DETECT_TYPE_CAR_NEW.
     */
    public static final String[] MODEL_CAR_FILES_NEW = {
            "carface_detect_v2_fp16.all.bin",
            "carface_quality_v2_int8.all.bin",
            "carface_screen_v2_int8.all.bin",
            "model_0712.all.bin",
    };
    public static final String[] MODEL_CAR_FILES_NEW_MD5 = {
            "0ca13e234aa4dc5dbf2d3180ac2e330c",
            "3256e8dd51798c503e0bca36cb0bf1b3",
            "a95083e41cd97e86cf3ff0ef3a13f0ff",
            "14ee86d13bf3f2317622b431f9ed0d4d",
    };
    public static final String[] MODEL_BANKCARD_FILES = {
            "bank_card_detect_V1_1_fp16.all.bin",
    };
    public static final String[] MODEL_BANKCARD_FILES_MD5 = {
            "a4003f537bcfc574cf83750d502492f0",
    };

    public static final String[] MODEL_INTL_DOORGOD_FILES = {
            "detect.all.bin",
            "intl_quality.all.bin",
    };
    public static final String[] MODEL_INTL_DOORGOD_FILES_MD5 = {
            "c926e7196486575a7650c8b9a3991110",
            "5d8e3e4d52c7ccda0c5e0adb22baef53",
    };
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed engine
     * to other threads.
     */
    public static volatile DetectEngine instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two engines.
     */
    public static DetectEngine getInstance() {
        if (instance == null) {
            synchronized (DetectEngine.class) {
                if (instance == null) {
                    instance = new DetectEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Must be set before preInit, which skips copying from assets when it is true, and before
     * initModel, which chooses remote or local loading from it.
     */
    public void setRemoteLoad(boolean remoteLoad) {
        this.remoteLoad = remoteLoad;
    }

    public boolean isRemoteLoad() {
        return remoteLoad;
    }

    public DetectConfig getConfig() {
        return config;
    }

    /**
     * In local mode, the model copy runs synchronously on the calling thread. For the face type,
     * setAttackEnabled must already have been called, because prepareModels picks the file set
     * from that flag.
     */
    public void preInit(DetectConfig config) {
        this.config = config;
        AppContextHolder.sContext = config.getContext();
        if (!remoteLoad) {
            prepareModels();
        }
    }

    /**
     * 插件加载方式下，加载 so
     */
    public final void initRemote(final InitCallback callback) {
        // Loads the library asynchronously. On success, the native object is created before the
        // caller is told. Both asynchronous failures and exceptions thrown while starting the load
        // reach onError with the same prefix.
        try {
            SoLoader.loadLibraryRemoteAsync(SO_NAME, new jz.ResultCallback() {

                @Override
                public void onSuccess() {
                    initNativeSdk(DetectEngine.this, callback.isFastMalloc());
                    callback.onSuccess();
                }

                @Override
                public void onFailure(@NonNull Throwable e) {
                    callback.onError("SoLoader.loadLibraryRemoteAsync:" + e);
                }

            });
        } catch (Throwable throwable) {
            callback.onError("SoLoader.loadLibraryRemoteAsync:" + throwable);
        }
    }

    public final void initSync(Context context, InitCallback callback) {
        // loadNativeLibrary returns null on success, which TextUtils.isEmpty accepts; on failure
        // it returns a message describing each attempt.
        String error = loadNativeLibrary(context, SO_NAME);
        if (TextUtils.isEmpty(error)) {
            createNativeSdk(callback.isFastMalloc());
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }

    public final void createNativeSdk(boolean fastMalloc) {
        // Replaces any existing native object; only the first call in the engine's life decides
        // fast malloc.
        nativeSdk = new AlphaOnesdkNative();
        if (!fastMallocInited) {
            fastMallocInited = true;
            if (fastMalloc) {
                nativeSdk.enableFastMallocV2();
            }
        }
    }

    public static void initNativeSdk(DetectEngine engine, boolean fastMalloc) {
        // Static route into createNativeSdk, used from the anonymous callback in initRemote.
        engine.createNativeSdk(fastMalloc);
    }

    public void init(Context context, final InitCallback callback) {
        // An existing native object counts as done, so a repeated init neither reloads the library
        // nor revisits fast malloc.
        if (nativeSdk != null) {
            callback.onSuccess();
            return;
        }

        // The callback's isRemote, not the remoteLoad field, decides how the library is loaded;
        // the two are set independently.
        if (callback.isRemote()) {
            initRemote(callback);
        } else {
            initSync(context, callback);
        }
    }


    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * 是否开启阻断模型，默认开启
     */
    public void setAttackEnabled(boolean attackEnabled) {
        this.attackEnabled = attackEnabled;
    }

    /**
     * Supplies the library-loading mode and the fast-malloc choice to init. On each path through
     * init, exactly one of onSuccess or onError is called.
     */
    public interface InitCallback {
        void onSuccess();

        void onError(String error);

        boolean isRemote();

        boolean isFastMalloc();
    }

    public final void prepareModels() {
        // Needs the config from preInit; throws without it.
        if (config == null) {
            throw new RuntimeException("preInit must be called firstly!!!");
        }
        if (config.getType() == DetectEngine.DETECT_TYPE_GOD) {
            modelFiles = MODEL_DOORGOD_FILES_NEW;
            modelMd5s = MODEL_DOORGOD_FILES_NEW_MD5;
        } else if (config.getType() == DetectEngine.DETECT_TYPE_CAR) {
            modelFiles = MODEL_CAR_FILES;
            modelMd5s = MODEL_CAR_FILES_MD5;
        } else if (config.getType() == DetectEngine.DETECT_TYPE_FACE) {
            if (attackEnabled) {
                modelFiles = MODEL_DIFACE_FILES;
                modelMd5s = MODEL_DIFACE_FILES_MD5;
            } else {
                modelFiles = MODEL_DIFACE_WITHOUT_ATTACK_MODEL_FILES;
                modelMd5s = MODEL_DIFACE_WITHOUT_ATTACK_MODEL_FILES_MD5;
            }
        } else if (config.getType() == DetectEngine.DETECT_TYPE_BANKCARD) {
            modelFiles = MODEL_BANKCARD_FILES;
            modelMd5s = MODEL_BANKCARD_FILES_MD5;
        } else if (config.getType() == DETECT_TYPE_GOD_OLD) {
            modelFiles = MODEL_DOORGOD_FILES;
            modelMd5s = MODEL_DOORGOD_FILES_MD5;
        } else if (config.getType() == DETECT_TYPE_INTL_GOD) {
            modelFiles = MODEL_INTL_DOORGOD_FILES;
            modelMd5s = MODEL_INTL_DOORGOD_FILES_MD5;
        } else if (config.getType() == DETECT_TYPE_CAR_NEW) {
            modelFiles = MODEL_CAR_FILES_NEW;
            modelMd5s = MODEL_CAR_FILES_NEW_MD5;
        } else {
            // For an unknown type, the method logs and returns without copying, leaving modelFiles
            // and modelMd5s as they were.
            Logger.e("参数异常");
            return;
        }
        Context context = config.getContext();
        File filesDir = context.getDir(MODEL_FILES_DIR, Context.MODE_PRIVATE);
        // A failure stops the loop and is only logged, so later files stay uncopied.
        // initLocalModels detects this later, when verifyModelFiles finds an MD5 that does not
        // match.
        try {
            for (int i = 0; i < modelFiles.length; i++) {
                final String fileName = modelFiles[i];
                File file = new File(filesDir, fileName);
                //文件不存在或 MD5 不一致时，从 assets 重新释放
                if (needsUpdate(file, modelMd5s[i])) {
                    Logger.i("start release " + fileName + " to " + filesDir);
                    copyAsset(config.getContext(), filesDir, fileName);
                    Logger.i("release " + fileName + " done.");
                }
            }
        } catch (Throwable e) {
            Logger.e(e.getMessage());
        }
    }

    public final boolean needsUpdate(File file, String expectedMd5) {
        // The MD5 is computed here for the log. The method returns true when the file is absent or
        // its MD5 differs from the expected string.
        String md5 = FileMd5Util.md5(file);
        Logger.d("jordan", "model  MD5 " + md5);
        return !file.exists() || !expectedMd5.equals(FileMd5Util.md5(file));
    }

    public final boolean copyAsset(Context context, File targetDir, String filename) throws Throwable {
        File file = new File(targetDir, filename);
        // Any old file is deleted and an empty one created before the asset is opened. If either
        // step fails, false is returned and the asset is not read.
        if (file.exists() && !file.delete()) {
            return false;
        }
        if (!file.createNewFile()) {
            return false;
        }
        InputStream is = null;
        FileOutputStream os = null;
        // Stays false if opening or copying throws, or if zero bytes are copied. prepareModels
        // does not read this value; a bad copy shows up later in the MD5 check.
        boolean success = false;
        try {
            is = context.getAssets().open(filename);
            os = new FileOutputStream(file);
            success = (IoUtils.copy(is, os) > 0);
        } catch (Throwable e) {
            Logger.e("copy from assets error, msg=" + e.getMessage());
        } finally {
            // Closing in finally ensures neither stream stays open after a failed copy.
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(os);
        }
        return success;
    }

    public void handleError(Throwable e) {
        // The stack trace is printed even when no listener is set.
        e.printStackTrace();
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    /**
     * 加载so，System.loadLibrary 失败时从 nativeLibraryDir 直接加载。
     *
     * @param context     上下文
     * @param libraryName so名称
     * @return 成功返回 null，失败返回错误信息
     */
    public final String loadNativeLibrary(Context context, String libraryName) {
        // Each failed step appends to one message. For example, a missing fallback file gives
        // "loadLibrary(), System.loadLibrary:<error>, file not exists:<path>".
        StringBuilder builder = new StringBuilder("loadLibrary()");
        try {
            System.loadLibrary(libraryName);
            return null;
        } catch (Throwable throwable) {
            builder.append(", System.loadLibrary:").append(throwable);
        }
        try {
            // The fallback loads by absolute path from the app's native library directory. For
            // SO_NAME the path ends in /libalphaonesdk.so, and it is tried only if that file
            // exists.
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            if (!TextUtils.isEmpty(nativeLibraryDir)) {
                String pathStr = nativeLibraryDir + File.separator + "lib" + libraryName + ".so";
                File file = new File(pathStr);
                if (file.exists()) {
                    System.load(pathStr);
                    return null;
                } else {
                    builder.append(", file not exists:").append(file.getAbsolutePath());
                }
            } else {
                builder.append(", context.getApplicationInfo().nativeLibraryDir=").append(nativeLibraryDir);
            }
        } catch (Throwable throwable) {
            builder.append(", System.load:").append(throwable);
        }
        return builder.toString();
    }

    public void initModel(final ResultCallback callback, int memoryPoolSize) {
        // Throws without a config and returns success at once if the models are already
        // initialized. Otherwise, remoteLoad picks the model source.
        if (config == null)
            throw new RuntimeException("preInit must be called firstly!!!");
        if (initialized) {
            callback.onResult(ResultCallback.CODE_SUCCESS, "");
            return;
        }
        if (remoteLoad) {
            initRemoteModels(callback, memoryPoolSize);
        } else {
            initLocalModels(callback, memoryPoolSize);
        }

    }

    public final void initRemoteModels(ResultCallback callback, int memoryPoolSize) {
        // init must have created the native object first; otherwise the callback gets a failure.
        if (nativeSdk == null) {
            notifyResult(callback, ResultCallback.CODE_FAILED, "so not loaded");
            return;
        }
        try {
            // The remote path checks only that each file exists as a non-empty regular file; it
            // does no MD5 comparison.
            if (TextUtils.isEmpty(modelDir) || !checkModelFiles(new File(modelDir))) {
                notifyResult(callback, ResultCallback.CODE_FAILED, "model files verify failed");
                return;
            }
            // The attack flag sent to the native side should match the file set chosen from the
            // same flag in checkModelFiles.
            boolean result = nativeSdk.modelInitNew(modelDir, memoryPoolSize, attackEnabled ? 1 : 0);
            if (result) {
                initialized = true;
                notifyResult(callback, ResultCallback.CODE_SUCCESS, "success");
            } else {
                notifyResult(callback, ResultCallback.CODE_FAILED, "failed with modelInit");
            }
        } catch (Throwable e) {
            // Exceptions, including any from checkModelFiles, are reported as failures rather than
            // thrown to the caller.
            notifyResult(callback, ResultCallback.CODE_FAILED, "failed with exception: " + e.getMessage());
        }
    }

    public final boolean checkModelFiles(File targetDir) {
        // The file list is re-selected here because prepareModels does not run in remote mode. For
        // an unknown type, the earlier value of modelFiles is kept.
        if (config.getType() == DetectEngine.DETECT_TYPE_FACE) {
            if (attackEnabled) {
                modelFiles = MODEL_DIFACE_FILES;
            } else {
                modelFiles = MODEL_DIFACE_WITHOUT_ATTACK_MODEL_FILES;
            }
        } else if (config.getType() == DetectEngine.DETECT_TYPE_GOD) {
            modelFiles = MODEL_DOORGOD_FILES_NEW;
        } else if (config.getType() == DetectEngine.DETECT_TYPE_CAR) {
            modelFiles = MODEL_CAR_FILES;
        } else if (config.getType() == DETECT_TYPE_GOD_OLD) {
            modelFiles = MODEL_DOORGOD_FILES;
        } else if (config.getType() == DETECT_TYPE_INTL_GOD) {
            modelFiles = MODEL_INTL_DOORGOD_FILES;
        } else if (config.getType() == DETECT_TYPE_CAR_NEW) {
            modelFiles = MODEL_CAR_FILES_NEW;
        } else if (config.getType() == DetectEngine.DETECT_TYPE_BANKCARD) {
            modelFiles = MODEL_BANKCARD_FILES;
        }
        for (String modelFile : modelFiles) {
            File file = new File(targetDir, modelFile);
            // A missing file, a directory, or a zero-length file fails the whole check; the first
            // bad entry ends the loop.
            if (!file.isFile() || file.length() <= 0) {
                return false;
            }
        }
        return true;
    }

    public String getModelDir() {
        return modelDir;
    }

    /**
     * 设置模型文件地址
     */
    public void setModelDir(String modelDir) {
        this.modelDir = modelDir;
    }

    public final void notifyResult(ResultCallback callback, int code, String msg) {
        // A null callback is allowed, and the result is simply dropped.
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }

    public final void initLocalModels(ResultCallback callback, int memoryPoolSize) {
        if (nativeSdk == null) {
            notifyResult(callback, ResultCallback.CODE_FAILED, "so not loaded");
            return;
        }
        try {
            // Same directory that prepareModels copied into, so local mode relies on preInit
            // having run first.
            File filesDir = config.getContext().getDir(MODEL_FILES_DIR, Context.MODE_PRIVATE);
            Logger.d("jordan", filesDir.getPath());
            // Unlike the remote path, files here must match their expected MD5. A partial or stale
            // copy therefore fails before native init.
            if (!verifyModelFiles(filesDir)) {
                notifyResult(callback, ResultCallback.CODE_FAILED, "model files verify failed");
                return;
            }
            boolean result = nativeSdk.modelInitNew(filesDir.getPath(), memoryPoolSize, attackEnabled ? 1 : 0);
            if (result) {
                initialized = true;
                notifyResult(callback, ResultCallback.CODE_SUCCESS, "success");
            } else {
                notifyResult(callback, ResultCallback.CODE_FAILED, "failed with modelInit");
            }
        } catch (Throwable e) {
            notifyResult(callback, ResultCallback.CODE_FAILED, "failed with exception: " + e.getMessage());
        }
    }

    public final boolean verifyModelFiles(File targetDir) {
        // Depends on modelFiles and modelMd5s as left by prepareModels. If prepareModels never
        // chose a set, modelFiles is null, and the exception is reported by initLocalModels'
        // catch.
        for (int i = 0; i < modelFiles.length; i++) {
            String modelFile = modelFiles[i];
            String fileMd5 = FileMd5Util.md5(new File(targetDir, modelFile));
            String expectedMd5 = modelMd5s[i];
            if (!expectedMd5.equals(fileMd5)) {
                Logger.e("jordan " + modelFile + " failed, realMd5=" + fileMd5 + ", expectedMd5=" + expectedMd5);
                return false;
            }
        }
        return true;
    }

    public void release() {
        // Native models are unloaded only if they were initialized. The native object is kept, so
        // a later init returns at once, while preInit followed by initModel loads models again.
        if (initialized) {
            if (nativeSdk != null) {
                nativeSdk.modelUnInit();
            }
            initialized = false;
        }
        config = null;
    }

    public interface ResultCallback {
        /**
         * Result codes passed to onResult; any code other than CODE_SUCCESS means failure.
         */
        int CODE_SUCCESS = 100000;
        int CODE_FAILED = 100001;

        void onResult(int code, String msg);
    }

    public int livenessProcess(int width, int height, int rotate) {
        // Returns 0 both without a native object and when the native call throws; thrown errors go
        // to handleError.
        if (nativeSdk == null) {
            return 0;
        }
        try {
            return nativeSdk.livenessProcess(width, height, rotate);
        } catch (Throwable throwable) {
            handleError(throwable);
            return 0;
        }
    }

    public DetectResultBean detectImage(byte[] data, int w, int h, Rect rect, int type, String[] extraInfoKeys, int maxResults) {
        if (nativeSdk == null) {
            return null;
        }
        // A null crop rectangle gives null. Otherwise its edges go to the native call in the order
        // top, bottom, left, right.
        if (rect == null) {
            return null;
        }
        try {
            return nativeSdk.imageDetect(data, w, h, rect.top, rect.bottom, rect.left, rect.right, type, extraInfoKeys, maxResults);
        } catch (Throwable throwable) {
            handleError(throwable);
            return null;
        }
    }

    public DetectResultBean detectImageSimple(byte[] data, int w, int h, String[] extraInfoKeys, int maxResults) {
        if (nativeSdk == null) {
            return null;
        }
        try {
            // All four edges and the type are passed as 0 in place of a rectangle and type.
            return nativeSdk.imageDetect(data, w, h, 0, 0, 0, 0, 0, extraInfoKeys, maxResults);
        } catch (Throwable throwable) {
            handleError(throwable);
            return null;
        }
    }

    public void resizeNv21(byte[] srcData, int srcWidth, int srcHeight, byte[] dstData, int dstWidth, int dstHeight) {
        if (nativeSdk == null) {
            return;
        }
        // Unlike the detection calls, this wrapper and the NV21 conversion wrappers below do not
        // catch native exceptions, so those reach the caller.
        nativeSdk.resizeNV21(srcData, srcWidth, srcHeight, dstData, dstWidth, dstHeight);
    }

    public void setColorParams(boolean enable, float brightness, float contrast, float saturation, float whiteBalance) {
        if (nativeSdk == null) {
            return;
        }
        try {
            // Any exception from the native setter is discarded, and the method returns normally.
            nativeSdk.setColorParams(enable, brightness, contrast, saturation, whiteBalance);
        } catch (Throwable throwable) {
        }
    }

    public void setRandomParams(boolean enableRandomScale, float randomScaleMax, float randomScaleThreshold, float randomProbability) {
        if (nativeSdk == null) {
            return;
        }
        try {
            // As with setColorParams, a native exception is discarded without notice.
            nativeSdk.setRandomParams(enableRandomScale, randomScaleMax, randomScaleThreshold, randomProbability);
        } catch (Throwable throwable) {
        }
    }

    public int convertYuvToRgba(byte[] srcData, int srcWidth, int srcHeight, byte[] dstData, int dstType, boolean enableRotate) {
        if (nativeSdk == null) {
            return 0;
        }
        try {
            // The native call takes enableRotate before dstType, the reverse of this method's
            // parameters. It returns 0 on a missing native object or a caught error.
            return nativeSdk.yuv2rgba(srcData, srcWidth, srcHeight, dstData, enableRotate, dstType);
        } catch (Throwable throwable) {
            handleError(throwable);
            return 0;
        }
    }

    public void rgbaToNv21(byte[] data, int width, int height, byte[] nv21) {
        if (nativeSdk == null) {
            return;
        }
        // Writes into the caller's nv21 array, which must be sized for the given width and height.
        nativeSdk.rgbaToNV21(data, width, height, nv21);
    }

    public void convertNv21ToNv12(byte[] nv21, int width, int height, byte[] nv12) {
        if (nativeSdk == null) {
            return;
        }
        nativeSdk.convertNV21ToNV12(nv21, width, height, nv12);
    }

    public void rotateNv21(byte[] srcData, int srcWidth, int srcHeight, byte[] dstData, int rotateType) {
        if (nativeSdk == null) {
            return;
        }
        nativeSdk.rotateNV21(srcData, srcWidth, srcHeight, dstData, rotateType);
    }

    public void mirrorNv21(byte[] srcData, int srcWidth, int srcHeight, byte[] dstData) {
        if (nativeSdk == null) {
            return;
        }
        nativeSdk.mirrorNV21(srcData, srcWidth, srcHeight, dstData);
    }

    public void rgbaToNv21AndRotateAndScale(byte[] data, int width, int height, byte[] nv21, int newWidth, int newHeight, int rotateType) {
        if (nativeSdk == null) {
            return;
        }
        nativeSdk.RGBAtoNV21AndRotateAndScale(data, width, height, nv21, newWidth, newHeight, rotateType);
    }

    public void rgbaToNv21AndScale(byte[] data, int width, int height, byte[] nv21, int newWidth, int newHeight) {
        if (nativeSdk == null) {
            return;
        }
        nativeSdk.RGBAtoNV21AndScale(data, width, height, nv21, newWidth, newHeight);
    }

    public byte[] convertRgbaToNv21(byte[] rgba, int width, int height) {
        if (nativeSdk == null) {
            return null;
        }
        // Returns null without a native object; otherwise returns the array produced by the native
        // call.
        return nativeSdk.convertRGBAtoNV21(rgba, width, height);
    }

    public int setNewFaceQ(boolean enable, boolean saveConfig) {
        if (nativeSdk == null) {
            // Returns 1 when no native object exists and -1 when the native call throws, so
            // callers can tell the two cases apart.
            return 1;
        }
        try {
            return nativeSdk.setNewFaceQ(enable, saveConfig);
        } catch (Throwable t) {
            return -1;
        }
    }

    public int setNewFaceQThreshold(boolean enable,
                                    float conversionRatioY, // 转换系数Y
                                    float distP1, // 处理基准点P1
                                    float distP2, // 处理基准点P2
                                    float distP3, // 处理基准点P3
                                    float distP4, // 处理基准点P4
                                    float qlP1, // 方向系数基准点P1
                                    float qlP2, // 方向系数基准点P2
                                    float qlP3, // 方向系数基准点P3
                                    float qlP4, // 方向系数基准点P4
                                    float angleParam, // 角度参数
                                    float ratioParam // 比例参数
    ) {
        // Returns 1 both without a native object and when the native call throws, unlike
        // setNewFaceQ, which returns -1 on a throw.
        if (nativeSdk == null) {
            return 1;
        }
        try {
            return nativeSdk.setNewFaceQThresh(enable, conversionRatioY, distP1, distP2, distP3, distP4,
                    qlP1, qlP2, qlP3, qlP4, angleParam, ratioParam);
        } catch (Throwable t) {
            return 1;
        }
    }

}

/*
 * Builds file paths for the location models under a VDRSDK directory in the app's internal files
 * dir, and copies bundled asset files to a destination directory. initBaseDir() has to run first,
 * because every path getter prefixes the static baseDir it sets.
 */
package vdr.location;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ModelPaths {

    /**
     * Set by initBaseDir() to the files dir path with a trailing separator, so getters can append
     * names directly.
     */
    public static String baseDir = "";

    public static void initBaseDir(Context ctx) {
        File dir = ctx.getFilesDir();
        // If the files dir is unavailable, baseDir keeps its previous value and no directory is
        // created.
        if (dir != null) {
            baseDir = dir.getAbsolutePath() + File.separator;
            File storeDir = new File(getModelDir());
            if (!storeDir.exists()) {
                storeDir.mkdirs();
            }
        }
        new StringBuilder().append("base dir ").append(baseDir);
    }

    public static String getModelDir() {
        return baseDir + "VDRSDK" + File.separator;
    }

    public static String getElevatedRoadModelPath() {
        return getModelDir() + "elevated_road_detection.model";
    }

    public static String getTrainModelPath() {
        return getModelDir() + "train_model4.model";
    }

    public static String getTcnDnnModelPath() {
        return getModelDir() + "tcn_dnn_v1.model";
    }

    public static String getTcnXgbModelPath() {
        return getModelDir() + "tcn_xgb_v1.model";
    }

    public static void ensureDir(String path) {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * 拷贝Asset目录下到指定根目录
     */
    public static void copyAssetDir(Context ctx, String assetDir, String destDir) {
        // Any exception, such as an entry that cannot be opened, is swallowed and ends the copy,
        // so entries after the failing one are not copied.
        try {
            String[] files = ctx.getAssets().list(assetDir);

            // Only copies when the asset path lists at least one entry; each entry is copied flat
            // into destDir, overwriting any file of the same name.
            if (files != null && files.length > 0) {
                //　创建子目录
                new File(destDir).mkdirs();

                // One 1024-byte buffer is reused for every file.
                byte[] buf = new byte[1024];

                for (String file : files) {
                    if (!TextUtils.isEmpty(file)) {

                        File assetFile = new File(assetDir, file);
                        File destFile = new File(destDir, file);

                        InputStream in = ctx.getAssets().open(assetFile.getPath());
                        FileOutputStream fOut = new FileOutputStream(destFile);
                        int len = 0;
                        // read() returns -1 at end of stream; each chunk is written with its
                        // actual length so a final partial read is not padded.
                        while ((len = in.read(buf)) != -1) {
                            fOut.write(buf, 0, len);
                        }
                        fOut.flush();
                        in.close();
                        fOut.close();
                    }
                }

            }
        } catch (Exception exp) {

        }
    }

    public static boolean fileExists(String path) {
        File file = new File(path);

        // True for directories as well as files, since File.exists() does not tell them apart.
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }
}

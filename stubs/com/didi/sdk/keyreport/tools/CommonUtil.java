// Stand-in for the vendor report SDK's file and permission helpers.
package com.didi.sdk.keyreport.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.OpenableColumns;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtil {
    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getMimeType(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }

    /** A file path for a file: or content: uri, or null. */
    public static String getFilePathFromUri(Uri uri, ContentResolver resolver) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static File createTempFile(Context context) {
        return newImageFile(new File(context.getCacheDir(), "report"));
    }

    public static File createGsuiTempFile(Context context) {
        return newImageFile(new File(context.getExternalCacheDir(), "report"));
    }

    private static File newImageFile(File dir) {
        dir.mkdirs();
        try {
            return File.createTempFile("photo_", ".jpg", dir);
        } catch (IOException e) {
            return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        }
    }

    /** The display name of a content: uri, or null. */
    public static String getFileName(Uri uri, ContentResolver resolver) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes the bitmap as JPEG under the cache folder with the given name; its path, or null. */
    public static String compressImageToFile(Context context, String fileName, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "report");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Lets an activity get a downscaled photo from either a document picker or the camera and returns
 * the decoded Bitmap through Callback2. showMenu or selectSource starts the flow. The camera path
 * may first ask for the CAMERA permission, so the host must forward onRequestPermissionsResult and
 * onActivityResult here for the flow to continue. Camera output goes to a FileProvider URI held in
 * imageUri, and decodeSampledBitmap deletes that file once decoding ends. setParams should run
 * before a result arrives, because width times height caps the decoded pixel count and quality
 * drives JPEG encoding. compressImageAsync and bitmapToBase64 are separate helpers that work on a
 * bitmap that has already been delivered.
 */
package photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.ReportLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;

import s40.PackageHelper;
import zq.Tracker;

/**
 * selected photo
 */
public class PhotoPicker {
    /**
     * These request codes are passed to startActivityForResult and requestPermissions, and
     * onActivityResult and onRequestPermissionsResult switch on the same values, so they must stay
     * distinct.
     */
    public static final int REQ_ALBUM_ACTIVITY = 100;
    public static final int REQ_CAMERA_ACTIVITY = 101;
    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final int REQ_ALBUM_PERMISSION = 102;
    public static final int REQ_CAMERA_PERMISSION = 103;

    /**
     * Receives the outcome of a pick. onSuccess is also called with null when decoding fails or
     * the pick is cancelled, so implementations must handle a null bitmap.
     */
    public interface Callback2 {

        // 错误码
        int RESULT_CODE_ERROR = 1;

        void onSuccess(Bitmap bitmap);

        void onError(int resultCode);

    }

    /**
     * Created on the first showMenu call and reused on every later call.
     */
    public AvatarMenu menu;

    /**
     * Holds the camera output URI set by startCamera or setImageUri. deleteTempImage clears it,
     * and decodeSampledBitmap runs deleteTempImage in its finally block, so the field is null
     * again after each decode.
     */
    public Uri imageUri;

    /**
     * Together with the process and package names, this decides which FileProvider authority and
     * temp file startCamera uses.
     */
    public boolean gsuiMode = false;
    /**
     * 照片最终的存储路径
     */
    public String filePath;

    /**
     * 缩放图片目标宽高以及图片质量
     */
    public int height;
    /**
     * All three stay 0 until setParams accepts a valid set. decodeSampledBitmap multiplies width
     * by height into a pixel budget, and bitmapToBase64 passes quality to the JPEG encoder.
     */
    public int width;
    public int quality;

    public Callback2 callback;

    /**
     * activity实例
     */
    public Activity activity;

    /**
     * A null activity is rejected at once because nearly every method dereferences it. callback
     * may be null, since each place that calls it checks for null first.
     */
    public PhotoPicker(Activity sourceActivity, Callback2 callback, boolean gsuiMode) {
        if (sourceActivity == null) {
            throw new InvalidParameterException("the param should not be null");
        }
        this.gsuiMode = gsuiMode;
        this.activity = sourceActivity;
        this.callback = callback;
    }

    /**
     * 释放资源
     */
    public boolean cancel() {

        // Reports a null bitmap so the caller can treat a cancel like an empty result. It then
        // removes the compressed file and any camera temp file, and it always returns true.
        if (callback != null) {
            callback.onSuccess(null);
        }

        CommonUtil.deleteFile(this.filePath);
        this.filePath = null;
        deleteTempImage();
        return true;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public final void deleteTempImage() {

        // Deletes the file at the URI's path and nulls the field, so a second call does nothing.
        if (imageUri != null) {
            deleteFile(new File(imageUri.getPath()));
            imageUri = null;
        }
    }

    public PhotoPicker setParams(int newWidth, int newHeight, int newQuality) {

        // Accepts the three values only as a set: width and height must be positive and quality
        // must be within 1..100. Otherwise all previous values stay; for example, setParams(800,
        // 600, 0) changes nothing.
        if (newWidth > 0
                && newHeight > 0
                && newQuality > 0
                && newQuality <= 100) {

            this.height = newHeight;
            this.width = newWidth;
            this.quality = newQuality;
        }

        return this;
    }

    public PhotoPicker setImageUri(Uri uri) {
        imageUri = uri;
        return this;
    }

    /**
     * 回收 Bitmap 对象
     *
     * @param bitmap 需要回收的 Bitmap 对象
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public final void deliverImage(Uri imageUri) {
        // Decode image size.
        Bitmap photoBitmap = decodeSampledBitmap(imageUri);

        // The bitmap, even when null, goes to the callback first. The toast appears only after a
        // null result.
        if (callback != null) {
            callback.onSuccess(photoBitmap);
        }
        if (photoBitmap == null) {
            Toast.makeText(activity, activity.getString(R.string.report_more_address_permission_sdcard_write), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns the raw factor from computeInitialSampleSize into a decoder-friendly sample size.
     */
    public final int computeSampleSize(BitmapFactory.Options opt, int minSideLength,
                                  int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(opt, minSideLength,
                maxNumOfPixels);

        int roundedSize;

        // Small factors round up to the next power of two, so 3 becomes 4 and 5 becomes 8. Larger
        // factors round up to a multiple of 8, so 12 becomes (12+7)/8*8 = 16.
        if (initialSize <= 8) {
            roundedSize = 1;

            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * Uses the bounds already stored in opt. lowerBound is the smallest factor that keeps the
     * pixel count within maxNumOfPixels, and upperBound is the largest factor that keeps both
     * sides at or above minSideLength. Passing -1 disables either limit.
     */
    public final int computeInitialSampleSize(BitmapFactory.Options opt,
                                         int minSideLength, int maxNumOfPixels) {
        double w = opt.outWidth;
        double h = opt.outHeight;

        int lowerBound;

        if (maxNumOfPixels == -1) {
            lowerBound = 1;
        } else {
            // For a 4000x3000 image with a budget of 800*600 = 480000, w*h/max = 25, so the bound
            // is ceil(sqrt(25)) = 5.
            lowerBound = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        }

        int upperBound;

        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            upperBound = (int) Math.min(Math.floor(w / minSideLength),
                    Math.floor(h / minSideLength));
        }

        // When the two limits conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        // With only the pixel limit set, the 4000x3000 example returns 5. computeSampleSize then
        // rounds this to 8, so the image decodes at about 500x375.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 处理activity或fragment的onActivityResult事件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so a host can forward every result here.
        switch (requestCode) {
            case REQ_ALBUM_ACTIVITY:
                handleAlbumResult(requestCode, resultCode, data);
                break;
            case REQ_CAMERA_ACTIVITY:
                handleCameraResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * delete the file
     *
     * @param path
     */
    public final void deleteFile(File path) {

        if (path != null) {
            path.delete();
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with a
     * sample size chosen from them. Any exception yields null.
     */
    public final Bitmap decodeSampledBitmap(Uri imageUri) {

        Bitmap photoBitmap = null;
        // Decode path size.
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills options with the dimensions without allocating pixels. The
            // stream is opened again for the real decode because the first stream has already been
            // read.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri), null, options);
            // Calculate inSampleSize
            if (options.outHeight > 0 && options.outWidth > 0) {
                // Passing -1 for the side length means only the width*height budget from setParams
                // decides the sample size.
                options.inSampleSize = computeSampleSize(options, -1, height * width);
            } else if (imageUri != null) {
                // When the bounds cannot be read, the code falls back to a file-size heuristic. A
                // content URI is first resolved to a file path.
                String result = imageUri.getPath();
                if ("content".equals(imageUri.getScheme())) {
                    result = CommonUtil.getFilePathFromUri(imageUri, activity.getContentResolver());
                }

                if (TextUtils.isEmpty(result)) {
                    ReportLogger.warn("ReportPhoto", "resizeImageIfNecessary null bitmap.");
                    return null;
                }
                // The sample size grows by one step per 200 KB of file size: a 1,000,000-byte file
                // gives 1000000 / 204800 = 4. Files under 200 KB give 0, which BitmapFactory
                // treats the same as 1.
                File imageFile = new File(result);
                // Calculate inSampleSize
                options.inSampleSize = (int) (imageFile.length() / (200 * 1024)); // 200K
            }
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            photoBitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri), null, options);
        } catch (Exception e) {
            photoBitmap = null;
            recycleBitmap(photoBitmap);
            ReportLogger.error("ReportPhoto", e, "resizeImageIfNecessary.");
        } finally {
            // Runs on every exit, including the early null return, so the camera temp file and
            // imageUri are cleared whatever the outcome.
            deleteTempImage();
        }
        return photoBitmap;
    }

    public final void showMenu() {
        if (menu == null) {
            menu = new AvatarMenu(activity, activity.findViewById(android.R.id.content),
                    activity.getResources().getStringArray(R.array.avatar_menu), gsuiMode);
            menu.setOnItemSelectedListener(new AvatarMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int menuIndex) {
                    // Item 0 takes a photo and item 1 opens the picker; other indices do nothing.
                    if (menuIndex == 0) {
                        selectSource(0);
                    } else if (menuIndex == 1) {
                        selectSource(1);
                    }
                }
            });
        }
        menu.show();
    }

    /**
     * Source 0 means camera and 1 means picker. Only the camera needs a runtime permission here,
     * so for source 0 without CAMERA the permission is requested under REQ_CAMERA_PERMISSION, and
     * onRequestPermissionsResult resumes the flow.
     */
    public final void selectSource(int source) {

        // Returns silently when no activity is held.
        if (activity == null) {
            return;
        }

        boolean hasCameraPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        ArrayList<String> list = new ArrayList<>();

        if (source == 0 && !hasCameraPermission) {
            list.add(Manifest.permission.CAMERA);
        }

        String[] reqPermissions = null;
        if (list.size() > 0) {
            reqPermissions = list.toArray(new String[list.size()]);
        }

        if (reqPermissions != null && reqPermissions.length > 0) {
            ActivityCompat.requestPermissions(activity, reqPermissions, REQ_CAMERA_PERMISSION);
        } else {
            if (source == 0) {
                startCamera(activity);
            } else if (source == 1) {
                openAlbum();
            }
        }
    }

    public void show2() {
        showMenu();
    }

    /**
     * 遍历授权结果，全部授权时继续执行对应操作
     *
     * @param requestCode        权限请求码
     * @param permissions        申请的权限
     * @param grantResults       对应的授权结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Tracker.INSTANCE.track();
        // Both request codes resume by starting the camera, and only when every entry in
        // grantResults is granted. An empty result array, as happens when the dialog is
        // interrupted, does nothing.
        if (requestCode == REQ_ALBUM_PERMISSION
                && grantResults.length > 0) {
            boolean hasAllPermission = true;
            ArrayList<String> list = new ArrayList<>();

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false;
                    list.add(permissions[i]);
                }
            }

            if (hasAllPermission) {
                startCamera(activity);
            }
        } else if (requestCode == REQ_CAMERA_PERMISSION
                && grantResults.length > 0) {
            boolean hasAllPermission = true;
            ArrayList<String> list = new ArrayList<>();

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false;
                    list.add(permissions[i]);
                }
            }

            if (hasAllPermission) {
                // 该请求码只在选择拍照时申请相机权限
                startCamera(activity);
            }
        }

    }



    /**
     * 处理从相册选择图片的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleAlbumResult(int requestCode, int resultCode, Intent data) {
        // Get image URI selected from the album.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Only URIs whose resolved MIME type starts with image/ are decoded. Any other URI is
            // logged, and the callback is not called.
            Uri imageUri = data.getData();
            if (imageUri != null) {
                String mimeType = CommonUtil.getMimeType(activity, imageUri);
                if (mimeType != null && mimeType.startsWith("image/")) {
                    // 当选取图片的MIME类型为image的时候，才去resize
                    deliverImage(imageUri);
                } else {
                    ReportLogger.warn("ReportPhoto", "No Choosing a image uri:%s", imageUri);
                }
            }
        }
    }

    /**
     * 处理通过照相返回的图片数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleCameraResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture discards the temp file without calling the callback.
        if (resultCode != Activity.RESULT_OK) {
            deleteTempImage();
            return;
        }

        // Get image path from cache file.
        if (imageUri != null) {
            // deliverImage decodes from the temp file, and the decode's finally block deletes that
            // file afterwards.
            deliverImage(imageUri);
        } else {
            deleteTempImage();
        }
    }

    /**
     * 从相册打开选取照片
     */
    public final void openAlbum() {
        Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        albumIntent.setType(MIME_TYPE_IMAGE);
        albumIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker starts only if some activity can handle GET_CONTENT for images; otherwise
        // nothing happens and no callback fires.
        if (albumIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(albumIntent, REQ_ALBUM_ACTIVITY);
        }
    }

    /**
     * 打开相机拍照，照片的Uri保存至imageUri
     *
     * @param activity
     */
    public final void startCamera(Activity activity) {
        //若有相机权限，则走正常流程，无则提示
        if (CommonUtil.hasPermission(activity, Manifest.permission.CAMERA)) {
            // A temp file is created before the authority is chosen. In the matching-process
            // branch it is replaced by a second temp file.
            File cameraFile = CommonUtil.createTempFile(this.activity);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must match a FileProvider declared by the host app. It stays empty
            // when gsuiMode is set but neither the process name nor the package name matches.
            String authority = "";
            if (gsuiMode && PackageHelper.getProcessName(this.activity.getApplicationContext()).equalsIgnoreCase("com.sdu.didi.gsui")) {
                cameraFile = CommonUtil.createGsuiTempFile(this.activity);
                authority = "com.sdu.didi.gsui.fileprovider";
            } else {
                String packageName = PackageHelper.getPackageName(this.activity.getApplicationContext());
                if (packageName.equalsIgnoreCase("com.didi.sdk.onekey_report")) {
                    authority = "com.didi.sdk.keyreport.fileprovider";
                } else if (!gsuiMode) {
                    // 下面的逻辑是適用於sdk中使用的
                    String currentProcessName = PackageHelper.getProcessName(this.activity.getApplicationContext());
                    authority = currentProcessName + ".com.didi.sdk.fileprovider";
                }
            }
            try {
                // Any exception while building the URI ends the attempt without launching the
                // camera or calling back.
                imageUri = FileProvider.getUriForFile(this.activity.getApplicationContext(), authority, cameraFile);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // If no camera app resolves the intent, the temp image is deleted. Otherwise the
            // capture result arrives later in handleCameraResult under REQ_CAMERA_ACTIVITY.
            if (cameraIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                if (imageUri != null) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    this.activity.startActivityForResult(cameraIntent, REQ_CAMERA_ACTIVITY);
                }
            } else {
                deleteTempImage();
            }
        } else {
            // 授予失败
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.CAMERA)) {
                // This request uses code 1024, which neither branch of onRequestPermissionsResult
                // handles, so a grant here does not start the camera on its own.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA},
                        1024);
            } else {
                // When no rationale is to be shown, only a toast is displayed.
                Toast.makeText(activity,
                        activity.getString(R.string.report_more_address_permission_camera),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    // Compress the bitmap in an independent thread.
    public final void compressImageAsync(final Uri uri, final Bitmap bitmap) {
        // Does nothing for a null or recycled bitmap. The worker thread reads the bitmap later, so
        // recycling it before compression finishes would leave no valid pixels to compress.
        if (uri == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String path = uri.getPath();
                String fileNameWithExtension;
                // A content URI gets its display name from the resolver; any other URI takes the
                // part of the path after the last separator.
                if ("content".equals(uri.getScheme())) {
                    fileNameWithExtension = CommonUtil.getFileName(uri, activity.getContentResolver());
                } else {
                    fileNameWithExtension = path.substring(path.lastIndexOf(File.separator) + 1);
                }
                if (TextUtils.isEmpty(fileNameWithExtension)) {
                    ReportLogger.warn("ReportPhoto", "fileNameWithExtension empty!");
                    return;
                }
                final String compressFilePath = CommonUtil.compressImageToFile(activity, fileNameWithExtension, bitmap);
                ReportLogger.debug("ReportPhoto", "Compress Image, compressFilePath:%s", compressFilePath);
                try {
                    // Copies only the GPS latitude and longitude tags from the source file to the
                    // compressed file. Any failure, such as a path that cannot be resolved, is
                    // ignored, and the compressed file is kept without those tags.
                    String realFilePath = CommonUtil.getFilePathFromUri(uri, activity.getContentResolver());
                    android.media.ExifInterface srcExif = new android.media.ExifInterface(realFilePath);
                    String lat = srcExif.getAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE);
                    String lng = srcExif.getAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE);
                    if (lng != null && lat != null) {
                        android.media.ExifInterface destExif = new android.media.ExifInterface(compressFilePath);
                        destExif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE, lng);
                        destExif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE, lat);
                        destExif.saveAttributes();
                    }
                } catch (Exception ignored) {
                }

                // Set on the worker thread as its last step, so getFilePath returns the previous
                // value, null at first, until compression finishes. An empty file name returns
                // early and never updates the field.
                PhotoPicker.this.filePath = compressFilePath;
            }
        }).start();
    }

    /**
     * Get the compress image path.
     */
    public String getFilePath() {
        return filePath;
    }

    public final String bitmapToBase64(Bitmap bitmap) {
        String result = "";
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Uses the quality from setParams, or 0 if setParams never accepted values.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] bitmapBytes = baos.toByteArray();
            result = encodeBase64(bitmapBytes);
        }
        return result;
    }

    public String encodeBase64(byte[] input) {
        String encodeString = "";
        if (input != null && input.length > 0) {
            try {
                // NO_WRAP yields a single line with no line breaks. Null or empty input, or any
                // encoding error, gives an empty string.
                encodeString = Base64.encodeToString(input, Base64.NO_WRAP);
            } catch (Exception ignore) {

            }
        }

        return encodeString;
    }

}

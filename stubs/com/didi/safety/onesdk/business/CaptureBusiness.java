// Stand-in for the vendor safety OneSDK's capture business, the base of its capture engines (not
// rebuilt): the session hands it each card to collect. From the camera it takes one picture with
// the device camera facing its way (no such camera: CAMERA_UNAVAILABLE); from the album it waits
// for the page's picture. Either goes out through the session's upload, and the upload server's
// reply is the card's outcome: a refusal, or the last card accepted, closes the page and answers
// the session with the reply's code (answer: JalnoVel.exitBiz).
package com.didi.safety.onesdk.business;

import android.app.Activity;
import android.hardware.Camera;

import com.didi.safety.onesdk.OneSdkParam;

import org.json.JSONObject;

import fenlavio.JalnoVel;
import fenlavio.SdkService;
import result.ResultCode;

public abstract class CaptureBusiness {
    protected final OneSdkParam params;
    private final int facing;
    protected Activity page;

    protected CaptureBusiness(OneSdkParam params, int facing) {
        this.params = params;
        this.facing = facing;
    }

    public void collect(int cardIndex, Activity activity, boolean fromAlbum) {
        page = activity;
        if (!fromAlbum) {
            capture(cardIndex);
        }
    }

    protected void capture(final int cardIndex) {
        Camera camera = openCamera(facing);
        if (camera == null) {
            answer(ResultCode.CAMERA_UNAVAILABLE, null);
            return;
        }
        camera.startPreview();
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] jpeg, Camera taken) {
                taken.release();
                upload(jpeg, cardIndex, null);
            }
        });
    }

    protected static void upload(byte[] data, int cardIndex, String did) {
        SdkService service = SdkService.getInstance();
        if (service != null) {
            service.upload(data, cardIndex, did, null);
        }
    }

    public void onUploaded(int cardIndex, ResultCode result, JSONObject reply) {
        int cards = params == null || params.cardArray == null ? 1 : params.cardArray.size();
        if (result != ResultCode.SUCCESS || cardIndex + 1 >= cards) {
            answer(result, reply);
        }
    }

    protected void answer(ResultCode result, JSONObject reply) {
        if (page != null) {
            page.finish();
        }
        JalnoVel.exitBiz(result, reply);
    }

    private static Camera openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }
}

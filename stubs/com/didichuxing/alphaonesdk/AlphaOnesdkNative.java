// Stand-in for the vendor's native detection engine (libalphaonesdk, a native engine that is not
// rebuilt and cannot load on this host): every model load fails and no frame is detected.
package com.didichuxing.alphaonesdk;

import com.didichuxing.alphaonesdk.databean.DetectResultBean;

public class AlphaOnesdkNative {
    public void enableFastMallocV2() {
    }

    public boolean modelInitNew(String modelDir, int memoryPoolSize, int attack) {
        return false;
    }

    public void modelUnInit() {
    }

    public int livenessProcess(int width, int height, int rotate) {
        return 0;
    }

    public DetectResultBean imageDetect(byte[] data, int w, int h, int top, int bottom, int left, int right,
                                        int type, String[] extraInfoKeys, int maxResults) {
        return null;
    }

    public void resizeNV21(byte[] src, int srcWidth, int srcHeight, byte[] dst, int dstWidth, int dstHeight) {
    }

    public void setColorParams(boolean enable, float brightness, float contrast, float saturation, float whiteBalance) {
    }

    public void setRandomParams(boolean enable, float scaleMax, float scaleThreshold, float probability) {
    }

    public int yuv2rgba(byte[] src, int width, int height, byte[] dst, boolean rotate, int dstType) {
        return 0;
    }

    public void rgbaToNV21(byte[] data, int width, int height, byte[] nv21) {
    }

    public void convertNV21ToNV12(byte[] nv21, int width, int height, byte[] nv12) {
    }

    public void rotateNV21(byte[] src, int width, int height, byte[] dst, int rotateType) {
    }

    public void mirrorNV21(byte[] src, int width, int height, byte[] dst) {
    }

    public void RGBAtoNV21AndRotateAndScale(byte[] data, int width, int height, byte[] nv21, int newWidth,
                                            int newHeight, int rotateType) {
    }

    public void RGBAtoNV21AndScale(byte[] data, int width, int height, byte[] nv21, int newWidth, int newHeight) {
    }

    public byte[] convertRGBAtoNV21(byte[] rgba, int width, int height) {
        return new byte[0];
    }

    public int setNewFaceQ(boolean enable, boolean saveConfig) {
        return 1;
    }

    public int setNewFaceQThresh(boolean enable, float conversionRatioY, float distP1, float distP2, float distP3,
                                 float distP4, float qlP1, float qlP2, float qlP3, float qlP4, float angleParam,
                                 float ratioParam) {
        return 1;
    }
}

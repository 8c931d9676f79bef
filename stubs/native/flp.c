/*
 * Stand-in for the vendor's native VDR fusion engine (libflp), behind com.didi.flp.v3.jni.JniUtils.
 * No dead reckoning is done. While started, each GPS fix is put out as the fused fix: out of a
 * tunnel (slope 0), with low confidence (1) when its accuracy is worse than 50 m or it has fewer
 * than 4 satellites. A Wi-Fi fix is put out only when no GPS fix came in the last 10 s, always
 * with low confidence and no slope code (-1). Sensor samples and order/route data are counted and
 * kept; each input is noted in the engine log.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static int inited, running, is84, use_gnss, fusion_version, navi_stop, order_stage, order_flag;
static long gps_count, wifi_count, sensor_count, last_gps_time;
static char device_model[128], eph_path[512], order_id[128];

static void put_out(JNIEnv *env, jclass cls, jdouble lat, jdouble lon, jfloat acc, jfloat bearing, jfloat speed,
                    jlong time, jint slope, jint low) {
    jmethodID cb = (*env)->GetStaticMethodID(env, cls, "onFusedLocation", "(DDFFFJII)V");
    if (cb != NULL) (*env)->CallStaticVoidMethod(env, cls, cb, lat, lon, acc, bearing, speed, time, slope, low);
}

/* Engine log lines go to JniUtils.onNativeLog (the platform log, tag "FlpNative"). */
static void note(JNIEnv *env, jclass cls, const char *what, long value) {
    char line[96];
    jmethodID cb = (*env)->GetStaticMethodID(env, cls, "onNativeLog", "(Ljava/lang/String;)V");
    if (cb == NULL) return;
    snprintf(line, sizeof(line), "%s %ld", what, value);
    jstring text = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticVoidMethod(env, cls, cb, text);
    (*env)->DeleteLocalRef(env, text);
}

static void copy_utf(JNIEnv *env, jstring s, char *out, size_t size) {
    const char *c;
    out[0] = 0;
    if (s == NULL) return;
    c = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(out, c, size - 1);
    out[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, c);
}

#define J(name) Java_com_didi_flp_v3_jni_JniUtils_##name

JNIEXPORT void JNICALL J(initWrapper)(JNIEnv *env, jclass cls, jint mode, jboolean debug, jboolean min_system,
                                      jboolean gnss, jint version, jboolean wgs84) {
    inited = 1;
    use_gnss = gnss;
    fusion_version = version;
    is84 = wgs84;
    gps_count = wifi_count = sensor_count = 0;
    last_gps_time = 0;
}

JNIEXPORT void JNICALL J(startVDR)(JNIEnv *env, jclass cls) {
    running = inited;
    note(env, cls, use_gnss ? "running with gnss" : "running", running);
}

JNIEXPORT void JNICALL J(stopVDR)(JNIEnv *env, jclass cls) {
    running = 0;
    note(env, cls, "running", running);
}

JNIEXPORT void JNICALL J(setEphFilePath)(JNIEnv *env, jclass cls, jstring path) {
    copy_utf(env, path, eph_path, sizeof(eph_path));
}

JNIEXPORT void JNICALL J(setGNSSMeasurements)(JNIEnv *env, jclass cls, jstring m) {
    if (running && use_gnss) note(env, cls, "gnss samples", ++sensor_count);
}

JNIEXPORT void JNICALL J(updateAcceleration)(JNIEnv *env, jclass cls, jfloatArray a, jlong t, jlong ts) {
    if (running && a != NULL) note(env, cls, "sensor samples", ++sensor_count);
}

JNIEXPORT void JNICALL J(updateGyroscope)(JNIEnv *env, jclass cls, jfloatArray g, jlong t, jlong ts) {
    if (running && g != NULL) note(env, cls, "sensor samples", ++sensor_count);
}

JNIEXPORT void JNICALL J(updateOrientation)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z, jlong t) {
    if (running) note(env, cls, "sensor samples", ++sensor_count);
}

JNIEXPORT void JNICALL J(updateSensorData)(JNIEnv *env, jclass cls, jint size) {
    if (running && size > 0) note(env, cls, "sensor samples", ++sensor_count);
}

JNIEXPORT void JNICALL J(setNaviStop)(JNIEnv *env, jclass cls, jint flag) { navi_stop = flag; }

JNIEXPORT void JNICALL J(setDeviceModel)(JNIEnv *env, jclass cls, jstring model) {
    copy_utf(env, model, device_model, sizeof(device_model));
}

JNIEXPORT void JNICALL J(setOrderId)(JNIEnv *env, jclass cls, jint flag, jstring id) {
    order_flag = flag;
    copy_utf(env, id, order_id, sizeof(order_id));
}

JNIEXPORT void JNICALL J(setOrderStage)(JNIEnv *env, jclass cls, jint stage) {
    order_stage = stage;
    note(env, cls, "order stage", stage);
}

JNIEXPORT void JNICALL J(updateRouteIds)(JNIEnv *env, jclass cls, jlongArray all, jlong current) {}

JNIEXPORT void JNICALL J(updateRgBytes)(JNIEnv *env, jclass cls, jbyteArray bytes, jint length) {}

JNIEXPORT void JNICALL J(nativeUpdateGps)(JNIEnv *env, jclass cls, jdouble lat, jdouble lon, jfloat acc,
                                          jfloat bearing, jfloat speed, jlong time, jint satellites) {
    if (!running) return;
    note(env, cls, "gps fixes", ++gps_count);
    last_gps_time = time;
    put_out(env, cls, lat, lon, acc, bearing, speed, time, 0, (acc > 50.0f || satellites < 4) ? 1 : 0);
}

JNIEXPORT void JNICALL J(nativeUpdateWifi)(JNIEnv *env, jclass cls, jdouble lat, jdouble lon, jfloat acc,
                                           jlong time) {
    if (!running) return;
    note(env, cls, "wifi fixes", ++wifi_count);
    if (last_gps_time != 0 && time - last_gps_time < 10000) return;
    put_out(env, cls, lat, lon, acc, 0.0f, 0.0f, time, -1, 1);
}

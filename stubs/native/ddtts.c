/*
 * Stand-in for the vendor's embedded TTS engine library (libddtts), behind
 * com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine. No voice model is read: an engine is
 * opened on an existing model file, and synthesis makes a 440 Hz square tone of 20 ms (320
 * samples, 16 kHz, 16-bit mono) per input byte, scaled by the volume parameter, handed to Java in
 * pieces of 3200 bytes. Error codes are those of speech.engine.TtsConstants.ErrorCodes.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define ERR_NONE 0
#define ERR_UNINIT 2
#define ERR_MEMORY 3
#define ERR_PARAM 4
#define ERR_TOO_MANY_TEXT 7
#define ERR_NO_TEXT 9
#define MAX_ENGINES 8
#define MAX_TEXT 1024
#define PIECE 3200

typedef struct {
    int used;
    char model[1024];
    long volume;  /* 0..100 */
    long speed;
    long language;
} engine_t;

static engine_t engines[MAX_ENGINES];

static engine_t *engine_of(jlong h) {
    if (h < 1 || h > MAX_ENGINES || !engines[h - 1].used) return NULL;
    return &engines[h - 1];
}

static long file_size(const char *path) {
    FILE *f = fopen(path, "rb");
    long n;
    if (!f) return -1;
    fseek(f, 0, SEEK_END);
    n = ftell(f);
    fclose(f);
    return n;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddTTSEngineInit(
        JNIEnv *env, jclass cls, jbyteArray model, jbyteArray scene, jlongArray out) {
    int i;
    jsize n;
    if (model == NULL || out == NULL || (*env)->GetArrayLength(env, out) < 1) return ERR_PARAM;
    n = (*env)->GetArrayLength(env, model);
    if (n <= 1 || n >= 1024) return ERR_PARAM;
    for (i = 0; i < MAX_ENGINES; i++) {
        if (!engines[i].used) {
            jlong h = i + 1;
            (*env)->GetByteArrayRegion(env, model, 0, n, (jbyte *) engines[i].model);
            engines[i].model[n] = 0;
            if (file_size(engines[i].model) <= 0) return ERR_PARAM;
            engines[i].used = 1;
            engines[i].volume = 100;
            engines[i].speed = 5;
            engines[i].language = 1;
            (*env)->SetLongArrayRegion(env, out, 0, 1, &h);
            return ERR_NONE;
        }
    }
    return ERR_MEMORY;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddTTSEngineUninit(
        JNIEnv *env, jclass cls, jlong h) {
    engine_t *e = engine_of(h);
    if (!e) return ERR_UNINIT;
    memset(e, 0, sizeof(*e));
    return ERR_NONE;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddTTSSetParam(
        JNIEnv *env, jclass cls, jlong h, jint type, jlong value) {
    engine_t *e = engine_of(h);
    if (!e) return ERR_UNINIT;
    switch (type) {
        case 1: if (value < 0 || value > 100) return ERR_PARAM; e->volume = value; return ERR_NONE;
        case 2: if (value < 0 || value > 9) return ERR_PARAM; e->speed = value; return ERR_NONE;
        case 3: e->language = value; return ERR_NONE;
        default: return ERR_PARAM;
    }
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddTTSSynthesis(
        JNIEnv *env, jclass cls, jlong h, jbyteArray text, jint length, jint userData) {
    engine_t *e = engine_of(h);
    jmethodID cb;
    long total, done = 0, sample = 0;
    short amplitude;
    char buf[PIECE];
    if (!e) return ERR_UNINIT;
    if (text == NULL || length <= 0) return ERR_NO_TEXT;
    if (length > MAX_TEXT) return ERR_TOO_MANY_TEXT;
    cb = (*env)->GetStaticMethodID(env, cls, "onNewData", "([BI)I");
    if (cb == NULL) return ERR_UNINIT;
    amplitude = (short) (8000 * e->volume / 100);
    total = (long) length * 320 * 2;
    while (done < total) {
        int n = total - done < PIECE ? (int) (total - done) : PIECE, i;
        jbyteArray piece;
        for (i = 0; i < n; i += 2, sample++) {
            short v = (sample % 36) < 18 ? amplitude : (short) -amplitude;
            buf[i] = (char) (v & 0xff);
            buf[i + 1] = (char) ((v >> 8) & 0xff);
        }
        piece = (*env)->NewByteArray(env, n);
        (*env)->SetByteArrayRegion(env, piece, 0, n, (jbyte *) buf);
        (*env)->CallStaticIntMethod(env, cls, cb, piece, n);
        (*env)->DeleteLocalRef(env, piece);
        if ((*env)->ExceptionCheck(env)) return ERR_UNINIT;
        done += n;
    }
    return ERR_NONE;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddDoMaininit(
        JNIEnv *env, jclass cls, jstring domain, jlong lan) {
    return domain == NULL || (*env)->GetStringLength(env, domain) == 0 ? ERR_PARAM : ERR_NONE;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_ddDoMainUninit(
        JNIEnv *env, jclass cls, jlong h) {
    return ERR_NONE;
}

/* The one config this engine knows: "model_path" of the first open engine. */
JNIEXPORT jstring JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_getModelConfig(
        JNIEnv *env, jclass cls, jstring name) {
    const char *c;
    int known, i;
    if (name == NULL) return NULL;
    c = (*env)->GetStringUTFChars(env, name, NULL);
    known = strcmp(c, "model_path") == 0;
    (*env)->ReleaseStringUTFChars(env, name, c);
    if (!known) return NULL;
    for (i = 0; i < MAX_ENGINES; i++) {
        if (engines[i].used) return (*env)->NewStringUTF(env, engines[i].model);
    }
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_refresh(
        JNIEnv *env, jclass cls, jlong h, jstring path) {
    engine_t *e = engine_of(h);
    const char *c;
    int rc = ERR_NONE;
    if (!e) return ERR_UNINIT;
    if (path == NULL) return ERR_PARAM;
    c = (*env)->GetStringUTFChars(env, path, NULL);
    if (strlen(c) >= sizeof(e->model) || file_size(c) <= 0) rc = ERR_PARAM;
    else strcpy(e->model, c);
    (*env)->ReleaseStringUTFChars(env, path, c);
    return rc;
}

/* A model passes when its file is there and not empty. */
JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_checkModelMd5(
        JNIEnv *env, jclass cls, jstring path) {
    const char *c;
    long n;
    if (path == NULL) return ERR_PARAM;
    c = (*env)->GetStringUTFChars(env, path, NULL);
    n = file_size(c);
    (*env)->ReleaseStringUTFChars(env, path, c);
    return n > 0 ? ERR_NONE : ERR_PARAM;
}

/* SDK errors are the engine's codes made negative; success stays 0. */
JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_convertEngineErrorToSDKError(
        JNIEnv *env, jclass cls, jint err) {
    return err == 0 ? 0 : -err;
}

JNIEXPORT jint JNICALL Java_com_didi_speechsynthesizer_data_EmbeddedSynthesizerEngine_getVersion(
        JNIEnv *env, jclass cls) {
    return 100;
}

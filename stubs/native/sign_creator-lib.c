/*
 * Stand-in for the vendor's signing library (libsign_creator-lib), behind
 * com.didi.drivingrecorder.net.http.SignCreator.createSign. The pairs are sorted by key and
 * joined as "k=v&k=v", then "&src=<src>"; the text is hashed (64-bit FNV-1a) starting from a key
 * of its own for online and for test requests, and returned as 16 lower-case hex digits. The
 * vendor's real algorithm and keys are not here.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    char *key;
    char *value;
} pair_t;

static int by_key(const void *a, const void *b) {
    int c = strcmp(((const pair_t *) a)->key, ((const pair_t *) b)->key);
    return c != 0 ? c : strcmp(((const pair_t *) a)->value, ((const pair_t *) b)->value);
}

static char *copy_string(JNIEnv *env, jstring s) {
    const char *c;
    char *out;
    if (s == NULL) return strdup("");
    c = (*env)->GetStringUTFChars(env, s, NULL);
    out = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return out;
}

static uint64_t fnv(uint64_t h, const char *s) {
    for (; *s; s++) {
        h ^= (unsigned char) *s;
        h *= 1099511628211ULL;
    }
    return h;
}

JNIEXPORT jstring JNICALL Java_com_didi_drivingrecorder_net_http_SignCreator_createSign(
        JNIEnv *env, jclass cls, jobjectArray pairs, jboolean online, jstring src) {
    jsize n = pairs == NULL ? 0 : (*env)->GetArrayLength(env, pairs), i, used = 0;
    pair_t *list = calloc(n > 0 ? n : 1, sizeof(pair_t));
    uint64_t h = fnv(14695981039346656037ULL, online ? "online-key" : "test-key");
    char *source, hex[17];
    for (i = 0; i < n; i++) {
        jobjectArray pair = (jobjectArray) (*env)->GetObjectArrayElement(env, pairs, i);
        if (pair == NULL || (*env)->GetArrayLength(env, pair) < 2) continue;
        list[used].key = copy_string(env, (jstring) (*env)->GetObjectArrayElement(env, pair, 0));
        list[used].value = copy_string(env, (jstring) (*env)->GetObjectArrayElement(env, pair, 1));
        used++;
        (*env)->DeleteLocalRef(env, pair);
    }
    qsort(list, used, sizeof(pair_t), by_key);
    for (i = 0; i < used; i++) {
        if (i > 0) h = fnv(h, "&");
        h = fnv(fnv(fnv(h, list[i].key), "="), list[i].value);
        free(list[i].key);
        free(list[i].value);
    }
    free(list);
    source = copy_string(env, src);
    h = fnv(fnv(h, "&src="), source);
    free(source);
    snprintf(hex, sizeof(hex), "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, hex);
}

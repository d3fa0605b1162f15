/*
 * Stand-in for the app's native "keys" library (JNI), which is not in the tree.
 * It holds no values of its own: each getter returns the setting named after it and its key,
 * read first from the Java system property "keys.<getter>.<key>" (e.g. keys.getBaseUrl.production),
 * then from the environment variable KEYS_<GETTER>_<KEY> (e.g. KEYS_GETBASEURL_PRODUCTION),
 * and an empty string when neither is set.
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *getter, jstring key) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    char name[256];
    snprintf(name, sizeof name, "keys.%s.%s", getter, k);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name));
    if (value == NULL) {
        char var[256];
        snprintf(var, sizeof var, "KEYS_%s_%s", getter, k);
        for (char *c = var; *c; c++) *c = (char) toupper((unsigned char) *c);
        const char *v = getenv(var);
        value = (*env)->NewStringUTF(env, v != NULL ? v : "");
    }
    (*env)->ReleaseStringUTFChars(env, key, k);
    return value;
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL Java_ir_nordetor_calbefen_CalbefenApp_00024Companion_##name( \
            JNIEnv *env, jobject self, jstring key) { return setting(env, #name, key); }

GETTER(getBaseUrl)
GETTER(getClientName)
GETTER(getClientId)
GETTER(getClientSecret)
GETTER(getScope)

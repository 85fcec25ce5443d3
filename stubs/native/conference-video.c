/*
 * Stand-in for the native library conference-video that SplashActivity loads.
 * It decodes and computes nothing: DescMode hands back its argument, the int
 * calls return 0 and the array calls return empty arrays.
 */
#include <jni.h>

#define SPLASH(name) Java_com_valrifen_talkwithstrangers_basic_SplashActivity_##name

JNIEXPORT jstring JNICALL SPLASH(DescMode)(JNIEnv *env, jobject self, jstring str) { return str; }
JNIEXPORT jint JNICALL SPLASH(IncValue)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL SPLASH(MultiValue)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL SPLASH(PlusValue)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL SPLASH(decCode)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jintArray JNICALL SPLASH(returnUser)(JNIEnv *env, jobject self, jint number, jint dec) {
    return (*env)->NewIntArray(env, 0);
}

JNIEXPORT jintArray JNICALL SPLASH(returnfibo)(JNIEnv *env, jobject self, jint number, jstring id, jint dec) {
    return (*env)->NewIntArray(env, 0);
}

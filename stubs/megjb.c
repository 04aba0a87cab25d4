/*
 * Stand-in for the game's native library megjb (the game itself, C++ on cocos2d-x), which is not part of
 * this project. It has GameHandler's native methods only and logs each call, with the product id where
 * there is one, through android.util.Log under the tag "megjb".
 */
#include <jni.h>
#include <stdio.h>

static void logCall(JNIEnv *env, const char *call, jstring productId) {
	char text[256];
	if (productId) {
		const char *id = (*env)->GetStringUTFChars(env, productId, NULL);
		snprintf(text, sizeof text, "%s %s", call, id);
		(*env)->ReleaseStringUTFChars(env, productId, id);
	} else {
		snprintf(text, sizeof text, "%s", call);
	}
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "megjb"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_ralreno_popstar_GameHandler_nativeBuySuccess(JNIEnv *env, jclass cls, jstring productId) {
	logCall(env, "nativeBuySuccess", productId);
}

JNIEXPORT void JNICALL Java_com_ralreno_popstar_GameHandler_nativeBuyFail(JNIEnv *env, jclass cls, jstring productId) {
	logCall(env, "nativeBuyFail", productId);
}

/* The stand-in has no screen of its own to close, so back is never taken here. */
JNIEXPORT jboolean JNICALL Java_com_ralreno_popstar_GameHandler_nativeOnBackPressed(JNIEnv *env, jclass cls) {
	logCall(env, "nativeOnBackPressed", NULL);
	return JNI_FALSE;
}

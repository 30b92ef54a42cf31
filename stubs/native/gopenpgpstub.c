/* Stand-in for the Go library's native part: hands the ed25519 natives that the app calls
 * to the Java stand-in go.KeyPairStandin. Other natives stay unlinked. */
#include <jni.h>

static jclass standin(JNIEnv *env) { return (*env)->FindClass(env, "go/KeyPairStandin"); }

static jint handle(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    return (*env)->GetIntField(env, self, (*env)->GetFieldID(env, cls, "refnum", "I"));
}

static jstring call_string(JNIEnv *env, jobject self, const char *name) {
    jclass cls = standin(env);
    if (cls == NULL) return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, cls, name, "(I)Ljava/lang/String;");
    if (m == NULL) return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, m, handle(env, self));
}

JNIEXPORT void JNICALL Java_com_torvolio_gopenpgp_ed25519_Ed25519__1init(JNIEnv *env, jclass cls) {}

JNIEXPORT jint JNICALL Java_com_torvolio_gopenpgp_ed25519_KeyPair__1_1NewKeyPair(JNIEnv *env, jclass unused) {
    jclass cls = standin(env);
    if (cls == NULL) return 0;
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "newKeyPair", "()I");
    if (m == NULL) return 0;
    return (*env)->CallStaticIntMethod(env, cls, m);
}

JNIEXPORT jstring JNICALL Java_com_torvolio_gopenpgp_ed25519_KeyPair_publicKeyPKIXPem(JNIEnv *env, jobject self) {
    return call_string(env, self, "publicKeyPKIXPem");
}

JNIEXPORT jstring JNICALL Java_com_torvolio_gopenpgp_ed25519_KeyPair_toX25519Base64(JNIEnv *env, jobject self) {
    return call_string(env, self, "toX25519Base64");
}

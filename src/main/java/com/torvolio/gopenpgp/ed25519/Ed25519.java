/*
 * Static-only entry point for the native Ed25519 module. The private constructor and the abstract
 * modifier stop instantiation, and class initialization runs Seq.touch and then _init before any
 * native method.
 */
package com.torvolio.gopenpgp.ed25519;

import go.Seq;

public abstract class Ed25519 {
    private Ed25519() {}

    public static void touch() {}

    static {
        Seq.touch();
        _init();
    }

    private static native void _init();

    public static native byte[] getEd25519PKIXPrivatePrefix();
    public static native byte[] getEd25519PKIXPublicPrefix();
    public static native KeyPair newKeyPair();
    public static native void setEd25519PKIXPrivatePrefix(byte[] v);
    public static native void setEd25519PKIXPublicPrefix(byte[] v);
}

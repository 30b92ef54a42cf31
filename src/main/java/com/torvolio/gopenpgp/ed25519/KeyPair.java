/*
 * Java handle for a native key pair. Every accessor, whether named for raw bytes or for the PKIX,
 * Base64, PEM or X25519 forms, is answered by native code for the object named by refnum. New
 * instances come from __NewKeyPair or from an existing refnum, and both paths register with
 * go.Seq.
 */
package com.torvolio.gopenpgp.ed25519;

import go.Seq;

public final class KeyPair implements Seq.Proxy {

    private final int refnum;

    static {
        // Ed25519.touch is empty, so calling it only triggers Ed25519's static initializer, which
        // runs Seq.touch and _init before this class's native methods are used.
        Ed25519.touch();
    }

    public KeyPair() {
        this.refnum = __NewKeyPair();
        Seq.trackGoRef(refnum, this);
    }

    public KeyPair(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewKeyPair();

    public native void clear();

    public native byte[] privateKeyBytes();

    public native byte[] privateKeyPKIX();

    public native String privateKeyPKIXBase64();

    public native String privateKeyPKIXPem();

    public native byte[] publicKeyBytes();

    public native byte[] publicKeyPKIX();

    public native String publicKeyPKIXBase64();

    public native String publicKeyPKIXPem();

    public native byte[] toX25519();

    public native String toX25519Base64();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyPair)) {
            return false;
        }
        KeyPair that = (KeyPair) o;
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeyPair").append("{");
        return b.append("}").toString();
    }
}

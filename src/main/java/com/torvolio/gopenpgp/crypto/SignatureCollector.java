/*
 * Java handle for a native object whose only operation, getSignature, returns a String from the
 * native side; the handle itself is an integer refnum registered with go.Seq.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class SignatureCollector implements Seq.Proxy {

    private final int refnum;

    static {
        // Forces Crypto's class initialization before any native call.
        Crypto.touch();
    }

    public SignatureCollector() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps a refnum for a native object that already exists.
     */
    public SignatureCollector(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native String getSignature();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SignatureCollector)) {
            return false;
        }
        SignatureCollector that = (SignatureCollector) o;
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
        b.append("SignatureCollector").append("{");
        return b.append("}").toString();
    }
}

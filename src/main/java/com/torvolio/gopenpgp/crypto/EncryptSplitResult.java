/*
 * Java handle for a native object that also serves as a Writer and a WriteCloser. write and close
 * go straight to native code, and getKeyPacket returns a byte array from the same native object.
 * The handle is an integer refnum that go.Seq tracks from construction onward.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class EncryptSplitResult implements Seq.Proxy, WriteCloser, Writer {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public EncryptSplitResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public EncryptSplitResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native byte[] getKeyPacket();

    @Override
    public native long write(byte[] data);

    @Override
    public native void close();

    @Override
    public final int incRefnum() {
        // Registers another go.Seq reference to this refnum before returning the number to the
        // caller.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof EncryptSplitResult)) {
            return false;
        }
        EncryptSplitResult that = (EncryptSplitResult) o;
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
        b.append("EncryptSplitResult").append("{");
        return b.append("}").toString();
    }
}

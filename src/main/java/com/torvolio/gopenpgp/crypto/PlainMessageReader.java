/*
 * Java handle for a native reader that implements Reader. read passes a caller-supplied buffer to
 * native code and returns a long, verifySignature returns nothing, and getMetadata returns a
 * PlainMessageMetadata. All three act on the native object named by refnum, which go.Seq tracks
 * from construction.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class PlainMessageReader implements Seq.Proxy, Reader {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public PlainMessageReader() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public PlainMessageReader(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public native long read(byte[] buffer);

    public native void verifySignature();

    public native PlainMessageMetadata getMetadata();

    @Override
    public final int incRefnum() {
        // Adds a go.Seq reference for this refnum before returning it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PlainMessageReader)) {
            return false;
        }
        PlainMessageReader that = (PlainMessageReader) o;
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
        b.append("PlainMessageReader").append("{");
        return b.append("}").toString();
    }
}

/*
 * Java handle for a native attachment processor, addressed by an integer refnum and registered
 * with go.Seq. Both constructors register the handle with Seq.trackGoRef, process passes byte
 * arrays to the native side, and finish returns a PGPSplitMessage.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class AttachmentProcessor implements Seq.Proxy {

    private final int refnum;

    static {
        // Calling a static method of Crypto forces that class to initialize before any native
        // method here can run.
        Crypto.touch();
    }

    public AttachmentProcessor() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public AttachmentProcessor(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native void process(byte[] data);

    public native PGPSplitMessage finish();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AttachmentProcessor)) {
            return false;
        }
        AttachmentProcessor that = (AttachmentProcessor) o;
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
        b.append("AttachmentProcessor").append("{");
        return b.append("}").toString();
    }
}

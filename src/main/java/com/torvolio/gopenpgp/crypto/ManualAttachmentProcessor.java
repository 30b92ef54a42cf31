/*
 * Java handle for a native attachment processor that, unlike AttachmentProcessor, returns nothing
 * from finish. Instead getKeyPacket returns a byte array and getDataLength returns a long, both
 * read from the native object. process passes byte arrays to native code, and go.Seq tracks the
 * handle through its refnum.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class ManualAttachmentProcessor implements Seq.Proxy {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public ManualAttachmentProcessor() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Adopts an existing native object by its refnum rather than creating one.
     */
    public ManualAttachmentProcessor(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native void process(byte[] data);

    public native byte[] getKeyPacket();

    public native long getDataLength();

    public native void finish();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ManualAttachmentProcessor)) {
            return false;
        }
        ManualAttachmentProcessor that = (ManualAttachmentProcessor) o;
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
        b.append("ManualAttachmentProcessor").append("{");
        return b.append("}").toString();
    }
}

/*
 * Bare Java handle for a native object; it has no operations of its own, only the refnum that
 * go.Seq tracks and that incRefnum hands out.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class GopenPGP implements Seq.Proxy {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public GopenPGP() {
        // __New creates a native object and returns its refnum; tracking it right away registers
        // the handle before the constructor returns.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public GopenPGP(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GopenPGP)) {
            return false;
        }
        GopenPGP that = (GopenPGP) o;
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
        b.append("GopenPGP").append("{");
        return b.append("}").toString();
    }
}

/*
 * Java view of a native error record that carries a numeric status, a message and a cause, each
 * reached through native getters and setters. equals, hashCode and toString read all three through
 * those getters, so their results follow the current native values. error returns a String and
 * unwrap returns nothing.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class SignatureVerificationError implements Seq.Proxy {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public SignatureVerificationError() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public SignatureVerificationError(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getStatus();

    public final native void setStatus(long v);

    public final native String getMessage();

    public final native void setMessage(String v);

    public final native Exception getCause();

    public final native void setCause(Exception v);

    public native String error();

    public native void unwrap();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SignatureVerificationError)) {
            return false;
        }
        SignatureVerificationError that = (SignatureVerificationError) o;
        boolean eq = true;
        // Status is a primitive long, so == compares the values directly.
        eq = eq && (this.getStatus() == that.getStatus());
        eq = eq && (this.getMessage() == null ?
                that.getMessage() == null :
                this.getMessage().equals(that.getMessage()));
        // Exception does not override Object.equals, so unless the cause's class overrides it,
        // causes are compared by reference.
        eq = eq && (this.getCause() == null ?
                that.getCause() == null :
                this.getCause().equals(that.getCause()));
        return eq;
    }

    @Override
    public int hashCode() {
        // getStatus is boxed to Long; with status 0 and a null message and cause, each element
        // adds 0, so the hash is 1 * 31 * 31 * 31 = 29791.
        return java.util.Arrays.hashCode(new Object[] {
            getStatus(),
            getMessage(),
            getCause()
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SignatureVerificationError").append("{");
        b.append("Status:").append(getStatus()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("Cause:").append(getCause()).append(",");
        return b.append("}").toString();
    }
}

/*
 * Java view of a native identity record with a name and an email, each read and written through
 * native getters and setters. equals, hashCode and toString are built from those two values, so
 * every call to them crosses into native code and reflects the current native state.
 */
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public final class Identity implements Seq.Proxy {

    private final int refnum;

    static {
        Crypto.touch();
    }

    public Identity() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public Identity(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getName();

    public final native void setName(String v);

    public final native String getEmail();

    public final native void setEmail(String v);

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Identity)) {
            return false;
        }
        Identity that = (Identity) o;
        boolean eq = true;
        // Null-safe comparison: two null names match, and a non-null name is compared with
        // String.equals.
        eq = eq && (this.getName() == null ?
                that.getName() == null :
                this.getName().equals(that.getName()));
        eq = eq && (this.getEmail() == null ?
                that.getEmail() == null :
                this.getEmail().equals(that.getEmail()));
        return eq;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines name then email, with a null adding 0, so with both null the
        // result is 1 * 31 * 31 = 961.
        return java.util.Arrays.hashCode(new Object[] {
            getName(),
            getEmail()
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Identity").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        return b.append("}").toString();
    }
}

/*
 * Holds two armored strings, a ciphertext and an encrypted detached signature, as a Java proxy
 * over an object that lives on the Go side of a gomobile binding. The Java instance keeps only the
 * integer reference that names the Go object, and every field access crosses into native code
 * through the getters and setters. Equality, hashing and the text form are built from those
 * getters, so they reflect the Go values at the moment of each call.
 */
package com.torvolio.gopenpgp.helper;

import go.Seq;

@SuppressWarnings("all")
public final class EncryptSignArmoredDetachedMobileResult implements Seq.Proxy {

  static {
    Helper.touch();
  }

  /**
   * Handle naming the Go object; every native accessor acts on the object it names.
   */
  private final int refnum;

  /**
   * Pins the Go object through Seq before its number is handed across the language boundary.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public EncryptSignArmoredDetachedMobileResult() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  /**
   * Adopts an existing Go object by its reference number instead of creating a new one.
   */
  public EncryptSignArmoredDetachedMobileResult(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  public final native String getCiphertextArmored();
  public final native void setCiphertextArmored(String v);

  public final native String getEncryptedSignatureArmored();
  public final native void setEncryptedSignatureArmored(String v);

  /**
   * Two distinct proxies are equal when both strings match; a field that is null on both sides
   * counts as a match.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof EncryptSignArmoredDetachedMobileResult)) {
      return false;
    }
    EncryptSignArmoredDetachedMobileResult that = (EncryptSignArmoredDetachedMobileResult)o;
    String thisCiphertextArmored = this.getCiphertextArmored();
    String thatCiphertextArmored = that.getCiphertextArmored();
    if (thisCiphertextArmored == null) {
      if (thatCiphertextArmored != null) {
        return false;
      }
    } else if (!thisCiphertextArmored.equals(thatCiphertextArmored)) {
      return false;
    }
    String thisEncryptedSignatureArmored = this.getEncryptedSignatureArmored();
    String thatEncryptedSignatureArmored = that.getEncryptedSignatureArmored();
    if (thisEncryptedSignatureArmored == null) {
      if (thatEncryptedSignatureArmored != null) {
        return false;
      }
    } else if (!thisEncryptedSignatureArmored.equals(thatEncryptedSignatureArmored)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getCiphertextArmored(), getEncryptedSignatureArmored()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("EncryptSignArmoredDetachedMobileResult").append("{");
    b.append("CiphertextArmored:").append(getCiphertextArmored()).append(",");
    b.append("EncryptedSignatureArmored:").append(getEncryptedSignatureArmored()).append(",");
    return b.append("}").toString();
  }
}

/*
 * Carries the result of encrypting and signing binary data: the encrypted bytes and an armored
 * encrypted detached signature, stored in a Go object reached through a gomobile proxy. The
 * no-argument constructor asks native code for a new empty Go object, while the int constructor
 * adopts one that already exists, and both register the reference with Seq. Because the getters
 * and setters are native, equals and hashCode read the current Go values on every call.
 */
package com.torvolio.gopenpgp.helper;

import go.Seq;

import java.util.Arrays;

@SuppressWarnings("all")
public final class EncryptSignBinaryDetachedMobileResult implements Seq.Proxy {

  static {
    Helper.touch();
  }

  /**
   * Reference number of the Go object; it is final, so this proxy never switches objects.
   */
  private final int refnum;

  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public EncryptSignBinaryDetachedMobileResult() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  public EncryptSignBinaryDetachedMobileResult(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  public final native byte[] getEncryptedData();
  public final native void setEncryptedData(byte[] v);

  public final native String getEncryptedSignatureArmored();
  public final native void setEncryptedSignatureArmored(String v);

  /**
   * Compares the byte arrays by content with Arrays.equals, so proxies holding the same bytes and
   * signature are equal; a field that is null on both sides also counts as equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof EncryptSignBinaryDetachedMobileResult)) {
      return false;
    }
    EncryptSignBinaryDetachedMobileResult that = (EncryptSignBinaryDetachedMobileResult)o;
    byte[] thisEncryptedData = this.getEncryptedData();
    byte[] thatEncryptedData = that.getEncryptedData();
    if (thisEncryptedData == null) {
      if (thatEncryptedData != null) {
        return false;
      }
    } else if (!Arrays.equals(thisEncryptedData, thatEncryptedData)) {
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
    // deepHashCode hashes the byte array by content, matching equals
    return Arrays.deepHashCode(new Object[] {getEncryptedData(), getEncryptedSignatureArmored()});
  }

  /**
   * Produces text of the form
   * EncryptSignBinaryDetachedMobileResult{EncryptedData:...,EncryptedSignatureArmored:...,},
   * leaving a comma before the closing brace.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("EncryptSignBinaryDetachedMobileResult").append("{");
    b.append("EncryptedData:").append(getEncryptedData()).append(",");
    b.append("EncryptedSignatureArmored:").append(getEncryptedSignatureArmored()).append(",");
    return b.append("}").toString();
  }
}

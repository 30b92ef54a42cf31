/*
 * Pairs a plain message with the signature verification error for it, as a gomobile proxy over a
 * Go object. Both fields are themselves proxy types from the crypto package, and they are read and
 * written only through native accessors. equals and hashCode defer to those types' own equals and
 * hashCode, so what counts as equal here depends on how PlainMessage and
 * SignatureVerificationError define it.
 */
package com.torvolio.gopenpgp.helper;

import com.torvolio.gopenpgp.crypto.PlainMessage;
import com.torvolio.gopenpgp.crypto.SignatureVerificationError;

import go.Seq;

@SuppressWarnings("all")
public final class ExplicitVerifyMessage implements Seq.Proxy {

  static {
    Helper.touch();
  }

  private final int refnum;

  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public ExplicitVerifyMessage() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  public ExplicitVerifyMessage(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  public final native PlainMessage getMessage();
  public final native void setMessage(PlainMessage v);

  public final native SignatureVerificationError getSignatureVerificationError();
  public final native void setSignatureVerificationError(SignatureVerificationError v);

  /**
   * A null field matches only a null field; otherwise the comparison goes to the field's own
   * equals, the message first and then the verification error.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof ExplicitVerifyMessage)) {
      return false;
    }
    ExplicitVerifyMessage that = (ExplicitVerifyMessage)o;
    PlainMessage thisMessage = this.getMessage();
    PlainMessage thatMessage = that.getMessage();
    if (thisMessage == null) {
      if (thatMessage != null) {
        return false;
      }
    } else if (!thisMessage.equals(thatMessage)) {
      return false;
    }
    SignatureVerificationError thisSignatureVerificationError = this.getSignatureVerificationError();
    SignatureVerificationError thatSignatureVerificationError = that.getSignatureVerificationError();
    if (thisSignatureVerificationError == null) {
      if (thatSignatureVerificationError != null) {
        return false;
      }
    } else if (!thisSignatureVerificationError.equals(thatSignatureVerificationError)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes both fields in order, so changing either one through a setter changes the hash; an
   * instance kept in a hash-based collection must not be modified.
   */
  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getMessage(), getSignatureVerificationError()});
  }

  /**
   * A null field appears as the word null, for example
   * ExplicitVerifyMessage{Message:...,SignatureVerificationError:null,}.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ExplicitVerifyMessage").append("{");
    b.append("Message:").append(getMessage()).append(",");
    b.append("SignatureVerificationError:").append(getSignatureVerificationError()).append(",");
    return b.append("}").toString();
  }
}

/*
 * Checks a TLS session against public key pins. It hashes the leaf certificate's encoded public
 * key with SHA-256, Base64-encodes the digest without line breaks, and reports whether that string
 * appears in the pin list.
 */
package ru.cydetro.next.data.network;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;

/** PinVerifier — SHA-256 public key pin check against the session's leaf certificate. */
public final class PinVerifier {
  public static final PinVerifier INSTANCE = new PinVerifier();

  private PinVerifier() {}

  public final boolean check(@NotNull SSLSession session, @NotNull List<String> pins) {
    try {
      Certificate[] certs = session.getPeerCertificates();
      if (certs == null || certs.length == 0) return false;
      Certificate leafCert = certs[0];
      X509Certificate leaf = leafCert instanceof X509Certificate ? (X509Certificate) leafCert : null;
      if (leaf == null) return false;
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      byte[] digest = md.digest(leaf.getPublicKey().getEncoded());
      String b64 = Base64.encodeToString(digest, Base64.NO_WRAP);
      // Matching is exact string equality, so pins must use standard Base64 with padding.
      return pins.contains(b64);
    } catch (Exception e) {
      return false;
    }
  }
}

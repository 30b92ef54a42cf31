/*
 * Tests PinVerifier.check against fake TLS sessions. session() builds a dynamic proxy of
 * SSLSession that answers only getPeerCertificates: it returns the given chain, or throws
 * SSLPeerUnverifiedException when the chain is empty. Pins come from OkHttp's CertificatePinner
 * with the sha256/ prefix removed, which is the bare form check receives.
 */
package ru.cydetro.next.data.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import okhttp3.CertificatePinner;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;

public class PinVerifierTest {
    private static SSLSession session(Certificate... peer) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    // Any other SSLSession method throws, so a passing test shows check reads
                    // nothing but the peer chain.
                    if (!method.getName().equals("getPeerCertificates")) throw new UnsupportedOperationException();
                    if (peer.length == 0) throw new SSLPeerUnverifiedException("not verified");
                    return peer;
                });
    }

    @Test
    public void acceptsThePinnedLeafKeyAndRefusesOthers() {
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("api.example").build();
        HeldCertificate other = new HeldCertificate.Builder().commonName("other.example").build();
        String pin = CertificatePinner.pin(leaf.certificate()).substring("sha256/".length());
        String otherPin = CertificatePinner.pin(other.certificate()).substring("sha256/".length());

        // Pin order does not matter: the leaf's pin is second in the list and still matches.
        assertTrue(PinVerifier.INSTANCE.check(session(leaf.certificate(), other.certificate()), Arrays.asList(otherPin, pin)));
        assertFalse(PinVerifier.INSTANCE.check(session(leaf.certificate()), Collections.singletonList(otherPin)));
        // Only the leaf counts, and an unverified peer never matches.
        assertFalse(PinVerifier.INSTANCE.check(session(other.certificate(), leaf.certificate()), Collections.singletonList(pin)));
        assertFalse(PinVerifier.INSTANCE.check(session(), Collections.singletonList(pin)));
    }
}

package com.torvolio.gopenpgp.ed25519;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.EdECPublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.KeyAgreement;
import org.junit.Test;

public class KeyPairTest {
    private static final BigInteger P = BigInteger.TWO.pow(255).subtract(BigInteger.valueOf(19));

    @Test
    public void pemIsEd25519KeyWhoseX25519PartnerIsTheGivenPrivateKey() throws Exception {
        KeyPair pair = new KeyPair();
        String pem = pair.publicKeyPKIXPem();
        assertTrue(pem.startsWith("-----BEGIN PUBLIC KEY-----\n") && pem.endsWith("\n-----END PUBLIC KEY-----\n"));
        byte[] der = Base64.getDecoder().decode(pem.split("\n")[1]);
        PublicKey key = KeyFactory.getInstance("Ed25519", "SunEC").generatePublic(new X509EncodedKeySpec(der));
        BigInteger y = ((EdECPublicKey) key).getPoint().getY();
        // The Montgomery form of the Ed25519 public key: u = (1 + y) / (1 - y) mod p.
        BigInteger u = BigInteger.ONE.add(y).multiply(BigInteger.ONE.subtract(y).modInverse(P)).mod(P);

        String x25519 = pair.toX25519Base64();
        assertEquals(44, x25519.length());
        byte[] scalar = Base64.getDecoder().decode(x25519);
        KeyFactory xdh = KeyFactory.getInstance("XDH", "SunEC");
        KeyAgreement agreement = KeyAgreement.getInstance("X25519", "SunEC");
        agreement.init(xdh.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, scalar)));
        agreement.doPhase(xdh.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
        byte[] publicX25519 = agreement.generateSecret();
        assertArrayEquals(littleEndian(u), publicX25519);

        assertNotEquals(pem, new KeyPair().publicKeyPKIXPem());
    }

    private static byte[] littleEndian(BigInteger value) {
        byte[] big = value.toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < Math.min(32, big.length); i++) out[i] = big[big.length - 1 - i];
        return Arrays.copyOf(out, 32);
    }
}

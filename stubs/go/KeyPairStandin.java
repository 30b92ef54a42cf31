// Stand-in for the Go library's ed25519 package: the Java side of the natives that the app
// reaches (Ed25519._init, KeyPair.__NewKeyPair, publicKeyPKIXPem, toX25519Base64), called
// from the JNI bridge in stubs/native/gopenpgpstub.c. Keys are made by the JDK's SunEC provider.
package go;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyPairStandin {
    /** Go handles are negative. */
    private static final AtomicInteger lastHandle = new AtomicInteger();
    /** handle -> {seed, PKIX public key} */
    private static final Map<Integer, byte[][]> keys = new ConcurrentHashMap<>();

    private KeyPairStandin() {}

    public static int newKeyPair() throws Exception {
        java.security.KeyPair pair = KeyPairGenerator.getInstance("Ed25519", "SunEC").generateKeyPair();
        byte[] pkcs8 = pair.getPrivate().getEncoded();
        byte[] seed = Arrays.copyOfRange(pkcs8, pkcs8.length - 32, pkcs8.length);
        int handle = lastHandle.decrementAndGet();
        keys.put(handle, new byte[][] {seed, pair.getPublic().getEncoded()});
        return handle;
    }

    /** The PKIX SubjectPublicKeyInfo of the key, PEM-encoded. */
    public static String publicKeyPKIXPem(int handle) {
        String b64 = Base64.getEncoder().encodeToString(key(handle)[1]);
        return "-----BEGIN PUBLIC KEY-----\n" + b64 + "\n-----END PUBLIC KEY-----\n";
    }

    /** The X25519 private key of the pair: SHA-512 of the seed, first 32 bytes, clamped. */
    public static String toX25519Base64(int handle) throws Exception {
        byte[] x = Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(key(handle)[0]), 32);
        x[0] &= (byte) 0xF8;
        x[31] &= (byte) 0x7F;
        x[31] |= (byte) 0x40;
        return Base64.getEncoder().encodeToString(x);
    }

    private static byte[][] key(int handle) {
        byte[][] key = keys.get(handle);
        if (key == null) throw new IllegalStateException("no key pair " + handle);
        return key;
    }
}

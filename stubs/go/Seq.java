// Stand-in for the Go mobile binding runtime (go.Seq) that the com.torvolio.gopenpgp bindings
// call. It loads the stand-in native library (stubs/native/gopenpgpstub.c, built by
// scripts/android-build.sh) in place of the Go library; the work is done by KeyPairStandin.
package go;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class Seq {
    static {
        // JNI binds a library to one class loader, and each Robolectric sandbox has its own:
        // every loader gets a fresh copy of the library.
        String path = System.getProperty("gopenpgp.stub.lib", "target/native/libgopenpgpstub.so");
        try {
            File copy = File.createTempFile("gopenpgpstub", ".so");
            copy.deleteOnExit();
            Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
        } catch (java.io.IOException e) {
            throw new UnsatisfiedLinkError("gopenpgp stand-in library not found at " + path + ": " + e);
        }
    }

    private Seq() {}

    public static void touch() {}

    /** Keeps nothing: the stand-in's objects are freed with their Java wrappers. */
    public static void trackGoRef(int refnum, GoObject obj) {}

    public static void incGoRef(int refnum, GoObject obj) {}

    public interface GoObject {
        int incRefnum();
    }

    public interface Proxy extends GoObject {}
}

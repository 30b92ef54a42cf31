// Stand-in for a type of the Go library binding that the bindings name but the project lacks
// (io.WriteCloser).
package com.torvolio.gopenpgp.crypto;

public interface WriteCloser {
    long write(byte[] data);

    void close();
}

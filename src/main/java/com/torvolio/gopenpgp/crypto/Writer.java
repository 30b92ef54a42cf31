/*
 * One-method write contract, implemented by EncryptSplitResult through a native write.
 */
package com.torvolio.gopenpgp.crypto;

public interface Writer {
    public long write(byte[] data);
}

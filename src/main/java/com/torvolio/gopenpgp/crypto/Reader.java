/*
 * One-method read contract, implemented by PlainMessageReader through a native read.
 */
package com.torvolio.gopenpgp.crypto;

public interface Reader {
    public long read(byte[] buffer);
}

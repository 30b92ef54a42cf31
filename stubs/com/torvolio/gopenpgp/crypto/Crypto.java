// Stand-in for a type of the Go library binding that the bindings name but the project lacks
// (package class; only touch() is called).
package com.torvolio.gopenpgp.crypto;

import go.Seq;

public abstract class Crypto {
    static {
        Seq.touch();
    }

    private Crypto() {}

    public static void touch() {}
}

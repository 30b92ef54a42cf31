// Stand-in for a type of the Go library binding that the bindings name but the project lacks
// (package class; only touch() is called).
package com.torvolio.gopenpgp.helper;

import go.Seq;

public abstract class Helper {
    static {
        Seq.touch();
    }

    private Helper() {}

    public static void touch() {}
}

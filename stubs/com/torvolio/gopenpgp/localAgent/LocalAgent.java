// Stand-in for a type of the Go library binding that the bindings name but the project lacks
// (package class; only touch() is called).
package com.torvolio.gopenpgp.localAgent;

import go.Seq;

public abstract class LocalAgent {
    static {
        Seq.touch();
    }

    private LocalAgent() {}

    public static void touch() {}
}

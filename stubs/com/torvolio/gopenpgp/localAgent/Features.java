// Stand-in for a type of the Go library binding that the bindings name but the project lacks
// (used only as a type).
package com.torvolio.gopenpgp.localAgent;

public final class Features {}

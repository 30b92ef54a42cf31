/*
 * Represents a connection to a local agent held by a Go object and driven from Java through native
 * calls. The ten-argument constructor passes the session, identity, client details, token, native
 * client, features, connectivity flag and two millisecond delays to native code, which builds the
 * Go object and returns its reference. The remaining native methods change features and
 * connectivity, request status with sendGetStatus and end the connection with close. State and
 * Status are the only fields read back, and they alone drive equals, hashCode and toString.
 */
package com.torvolio.gopenpgp.localAgent;

import go.Seq;

@SuppressWarnings("all")
public final class AgentConnection implements Seq.Proxy {

  static {
    LocalAgent.touch();
  }

  private final int refnum;

  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  /**
   * Both delays are Java longs in milliseconds and are passed unchanged to native code; the
   * returned number becomes this proxy's handle.
   */
  public AgentConnection(String sessionId, String username, String clientName, String clientVersion, String base64Token, NativeClient nativeClient, Features features, boolean hasInternet, long timeoutDelayMs, long retryDelayMs) {
    this.refnum = __NewAgentConnection(sessionId, username, clientName, clientVersion, base64Token, nativeClient, features, hasInternet, timeoutDelayMs, retryDelayMs);
    Seq.trackGoRef(refnum, this);
  }

  public AgentConnection(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  private static native int __NewAgentConnection(String sessionId, String username, String clientName, String clientVersion, String base64Token, NativeClient nativeClient, Features features, boolean hasInternet, long timeoutDelayMs, long retryDelayMs);

  public final native String getState();
  public final native void setState(String v);

  public final native StatusMessage getStatus();
  public final native void setStatus(StatusMessage v);

  public native void setFeatures(Features v);

  /**
   * wantStats is forwarded as is; whatever status comes back is read later through getStatus.
   */
  public native void sendGetStatus(boolean wantStats);

  public native void close();

  public native void setConnectivity(boolean hasInternet);

  /**
   * Two connections match when their current State strings and Status values match, even if they
   * were built with different tokens or features, because those are not compared.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof AgentConnection)) {
      return false;
    }
    AgentConnection that = (AgentConnection)o;
    String thisState = this.getState();
    String thatState = that.getState();
    if (thisState == null) {
      if (thatState != null) {
        return false;
      }
    } else if (!thisState.equals(thatState)) {
      return false;
    }
    StatusMessage thisStatus = this.getStatus();
    StatusMessage thatStatus = that.getStatus();
    if (thisStatus == null) {
      if (thatStatus != null) {
        return false;
      }
    } else if (!thisStatus.equals(thatStatus)) {
      return false;
    }
    return true;
  }

  /**
   * State and Status can change through setters or native activity, so the hash is not stable over
   * the life of a connection.
   */
  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getState(), getStatus()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("AgentConnection").append("{");
    b.append("State:").append(getState()).append(",");
    b.append("Status:").append(getStatus()).append(",");
    return b.append("}").toString();
  }
}

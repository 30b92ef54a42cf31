/*
 * Holds four strings describing a connection: the device address and country and the server's IPv4
 * and IPv6 addresses, stored in a Go object behind a gomobile proxy. An instance is either created
 * empty through the native __New and filled with the setters, or adopted from Go by its reference
 * number. All four values are read through native getters each time they are needed, so equality,
 * hash and text form follow the Go-side state.
 */
package com.torvolio.gopenpgp.localAgent;

import go.Seq;

@SuppressWarnings("all")
public final class ConnectionDetails implements Seq.Proxy {

  static {
    LocalAgent.touch();
  }

  /**
   * Reference number of the Go object; it is final, so a proxy never switches to a different
   * object.
   */
  private final int refnum;

  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public ConnectionDetails() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  /**
   * Used when Go hands over an existing object; tracking it with Seq links the Go reference to
   * this proxy.
   */
  public ConnectionDetails(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  public final native String getDeviceIp();
  public final native void setDeviceIp(String v);

  public final native String getDeviceCountry();
  public final native void setDeviceCountry(String v);

  public final native String getServerIpv4();
  public final native void setServerIpv4(String v);

  public final native String getServerIpv6();
  public final native void setServerIpv6(String v);

  /**
   * Fields are compared in a fixed order and the first mismatch returns false; a field that is
   * null on one side and set on the other is a mismatch.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof ConnectionDetails)) {
      return false;
    }
    ConnectionDetails that = (ConnectionDetails)o;
    String thisDeviceIp = this.getDeviceIp();
    String thatDeviceIp = that.getDeviceIp();
    if (thisDeviceIp == null) {
      if (thatDeviceIp != null) {
        return false;
      }
    } else if (!thisDeviceIp.equals(thatDeviceIp)) {
      return false;
    }
    String thisDeviceCountry = this.getDeviceCountry();
    String thatDeviceCountry = that.getDeviceCountry();
    if (thisDeviceCountry == null) {
      if (thatDeviceCountry != null) {
        return false;
      }
    } else if (!thisDeviceCountry.equals(thatDeviceCountry)) {
      return false;
    }
    String thisServerIpv4 = this.getServerIpv4();
    String thatServerIpv4 = that.getServerIpv4();
    if (thisServerIpv4 == null) {
      if (thatServerIpv4 != null) {
        return false;
      }
    } else if (!thisServerIpv4.equals(thatServerIpv4)) {
      return false;
    }
    String thisServerIpv6 = this.getServerIpv6();
    String thatServerIpv6 = that.getServerIpv6();
    if (thisServerIpv6 == null) {
      if (thatServerIpv6 != null) {
        return false;
      }
    } else if (!thisServerIpv6.equals(thatServerIpv6)) {
      return false;
    }
    return true;
  }

  /**
   * The hash takes the fields in the same order equals compares them, so equal objects always
   * produce equal hashes.
   */
  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getDeviceIp(), getDeviceCountry(), getServerIpv4(), getServerIpv6()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ConnectionDetails").append("{");
    b.append("DeviceIp:").append(getDeviceIp()).append(",");
    b.append("DeviceCountry:").append(getDeviceCountry()).append(",");
    b.append("ServerIpv4:").append(getServerIpv4()).append(",");
    b.append("ServerIpv6:").append(getServerIpv6()).append(",");
    return b.append("}").toString();
  }
}

package com.torvolio.gopenpgp.localAgent;

import go.Seq;

@SuppressWarnings("all")
public final class ConnectionDetails implements Seq.Proxy {

  static {
    LocalAgent.touch();
  }

  private final int refnum;

  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public ConnectionDetails() {
    // The object is created on the Go side and starts with whatever field values Go gives it.
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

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
   * All four strings must match pairwise, null only with null. Every getter is a native call, so
   * one comparison makes up to eight crossings into Go.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof ConnectionDetails)) {
      return false;
    }
    ConnectionDetails that = (ConnectionDetails)o;
    String _e_DeviceIp = this.getDeviceIp();
    String _a_DeviceIp = that.getDeviceIp();
    if (_e_DeviceIp == null) {
      if (_a_DeviceIp != null) {
        return false;
      }
    } else if (!_e_DeviceIp.equals(_a_DeviceIp)) {
      return false;
    }
    String _e_DeviceCountry = this.getDeviceCountry();
    String _a_DeviceCountry = that.getDeviceCountry();
    if (_e_DeviceCountry == null) {
      if (_a_DeviceCountry != null) {
        return false;
      }
    } else if (!_e_DeviceCountry.equals(_a_DeviceCountry)) {
      return false;
    }
    String _e_ServerIpv4 = this.getServerIpv4();
    String _a_ServerIpv4 = that.getServerIpv4();
    if (_e_ServerIpv4 == null) {
      if (_a_ServerIpv4 != null) {
        return false;
      }
    } else if (!_e_ServerIpv4.equals(_a_ServerIpv4)) {
      return false;
    }
    String _e_ServerIpv6 = this.getServerIpv6();
    String _a_ServerIpv6 = that.getServerIpv6();
    if (_e_ServerIpv6 == null) {
      if (_a_ServerIpv6 != null) {
        return false;
      }
    } else if (!_e_ServerIpv6.equals(_a_ServerIpv6)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Covers the same four fields in the same order as equals, so equal details always hash alike.
    return java.util.Arrays.hashCode(new Object[] {getDeviceIp(), getDeviceCountry(), getServerIpv4(), getServerIpv6()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
        // Each field is followed by a comma, including the last, e.g.
        // "ConnectionDetails{DeviceIp:a,DeviceCountry:b,ServerIpv4:c,ServerIpv6:d,}".
        b.append("ConnectionDetails").append("{");
    b.append("DeviceIp:").append(getDeviceIp()).append(",");
    b.append("DeviceCountry:").append(getDeviceCountry()).append(",");
    b.append("ServerIpv4:").append(getServerIpv4()).append(",");
    b.append("ServerIpv6:").append(getServerIpv6()).append(",");
    return b.append("}").toString();
  }
}

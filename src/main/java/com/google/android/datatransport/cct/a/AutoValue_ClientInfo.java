/*
 * A value type pairing a ClientType with an AndroidClientInfo, built through the nested Builder or
 * the constructor. equals, hashCode and toString are derived from the two fields, and either field
 * may be null.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

public final class AutoValue_ClientInfo extends ClientInfo {

  public final ClientInfo.ClientType clientType;

  public final AndroidClientInfo androidClientInfo;

  /**
   * Either value may be null, and the getters below are marked Nullable.
   */
  public AutoValue_ClientInfo(
      ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo, ConstructorMarker ignored) {
    // There are no null checks here, unlike AutoValue_BatchedLogRequest; the third argument is
    // never read.
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Nullable
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Nullable
  public ClientInfo.ClientType getClientType() {
    return clientType;
  }

  @Override
  public String toString() {
    // With both fields unset this gives ClientInfo{clientType=null, androidClientInfo=null}.
    return "ClientInfo{"
        + "clientType=" + clientType + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      AutoValue_ClientInfo that = (AutoValue_ClientInfo) o;
      // A null field equals only a null field.
      return (this.clientType == null
              ? that.clientType == null : this.clientType.equals(that.clientType))
           && (this.androidClientInfo == null
              ? that.androidClientInfo == null : this.androidClientInfo.equals(that.androidClientInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = h * 1000003 ^ hash, with null hashing as 0. With both fields
    // null, 1000003 * 1000003 overflows int and the result is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    // Fields are mixed in a fixed order, so swapping these two steps changes every hash.
    h$ ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h$;
  }

  /**
   * Builder: the setters return this for chaining, and build() makes no checks, so unset
   * fields stay null.
   */
  public static final class Builder extends ClientInfo.Builder {
    /**
     * These hold values until build; build passes the current references, so a setter called
     * afterwards does not change an object already built.
     */
    public ClientInfo.ClientType clientType;
    public AndroidClientInfo androidClientInfo;
    @Override
    public ClientInfo.Builder setClientType(@Nullable ClientInfo.ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
    @Override
    public ClientInfo.Builder setAndroidClientInfo(@Nullable AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }
    @Override
    public ClientInfo build() {
      // The third argument is unused, so null is passed.
      return new AutoValue_ClientInfo(
          this.clientType,
          this.androidClientInfo,
          null);
    }
  }

}

// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the client info, whose value class is AutoValue_ClientInfo, with its client type and
// builder.
package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

public abstract class ClientInfo {

  /** The client type. */
  public enum ClientType {
    UNKNOWN,
    ANDROID
  }

  /** The builder, which AutoValue_ClientInfo.Builder implements. */
  public abstract static class Builder {
    public abstract Builder setClientType(@Nullable ClientType clientType);

    public abstract Builder setAndroidClientInfo(@Nullable AndroidClientInfo androidClientInfo);

    public abstract ClientInfo build();
  }
}

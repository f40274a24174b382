// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the client info, whose value class is zzg, with its client type and builder.
package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

public abstract class zzq {

  /** The client type. */
  public enum zzb {
    UNKNOWN,
    ANDROID
  }

  /** The builder, which zzg.zza implements. */
  public abstract static class zza {
    public abstract zza zza(@Nullable zzb clientType);

    public abstract zza zza(@Nullable com.google.android.datatransport.cct.a.zza androidClientInfo);

    public abstract zzq zza();
  }
}

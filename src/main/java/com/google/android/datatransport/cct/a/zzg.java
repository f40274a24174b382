package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

public final class zzg extends zzq {

  public final zzq.zzb a;

  public final com.google.android.datatransport.cct.a.zza b;

  /**
   * Either value may be null, and the getters below are marked Nullable.
   */
  public zzg(
      zzq.zzb clientType, com.google.android.datatransport.cct.a.zza androidClientInfo, zzf ignored) {
    this.a = clientType;
    this.b = androidClientInfo;
  }

  /**
   * The accessor names are crossed with the field names: a() returns field b, and b() returns
   * field a.
   */
  @Nullable
  public com.google.android.datatransport.cct.a.zza a() {
    return b;
  }

  @Nullable
  public zzq.zzb b() {
    return a;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + a + ", "
        + "androidClientInfo=" + b
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzq) {
      zzg that = (zzg) o;
      // A null field equals only a null field.
      return (this.a == null ? that.a == null : this.a.equals(that.a))
           && (this.b == null ? that.b == null : this.b.equals(that.b));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = h * 1000003 ^ hash, with null hashing as 0. With both fields
    // null, 1000003 * 1000003 overflows int and the result is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : this.a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : this.b.hashCode();
    return h$;
  }

  /**
   * Builder: the setters return this for chaining, and zza() builds without checks, so unset
   * fields stay null.
   */
  public static final class zza extends zzq.zza {
    public zzq.zzb a;
    public com.google.android.datatransport.cct.a.zza b;
    @Override
    public zzq.zza zza(@Nullable zzq.zzb clientType) {
      this.a = clientType;
      return this;
    }
    @Override
    public zzq.zza zza(@Nullable com.google.android.datatransport.cct.a.zza androidClientInfo) {
      this.b = androidClientInfo;
      return this;
    }
    @Override
    public zzq zza() {
      return new zzg(
          this.a,
          this.b,
          null);
    }
  }

}

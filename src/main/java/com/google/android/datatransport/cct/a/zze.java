package com.google.android.datatransport.cct.a;

import androidx.annotation.NonNull;

import java.util.List;

public final class zze extends zzo {

  public final List<zzv> a;

  /**
   * The list must not be null. It is stored as given, not copied, so later changes to it show
   * through zza().
   */
  public zze(List<zzv> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.a = logRequests;
  }

  @NonNull
  @Override
  public List<zzv> zza() {
    return a;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{" + "logRequests=" + a + "}";
  }

  /**
   * Equality depends only on the list, and any zzo is compared through its zza().
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzo) {
      zzo that = (zzo) o;
      return this.a.equals(that.zza());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ list hash, so an empty list, whose hash is 1, gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    return h$;
  }
}

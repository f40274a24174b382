/*
 * A value type holding one list of LogRequest. The constructor rejects null, and equals, hashCode
 * and toString all come from that list alone.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.NonNull;

import java.util.List;

public final class AutoValue_BatchedLogRequest extends BatchedLogRequest {

  public final List<LogRequest> logRequests;

  /**
   * The list must not be null. It is stored as given, not copied, so later changes to it show
   * through getLogRequests().
   */
  public AutoValue_BatchedLogRequest(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @NonNull
  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public String toString() {
    // Uses the list's own toString, so an empty ArrayList gives BatchedLogRequest{logRequests=[]}.
    return "BatchedLogRequest{" + "logRequests=" + logRequests + "}";
  }

  /**
   * Equality depends only on the list, and any BatchedLogRequest is compared through its getLogRequests().
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatchedLogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) o;
      // List.equals compares element by element, so the same requests in another order are not
      // equal.
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ list hash, so an empty list, whose hash is 1, gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.logRequests.hashCode();
    return h$;
  }
}

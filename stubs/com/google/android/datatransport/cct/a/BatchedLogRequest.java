// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the batched log request, whose value class is AutoValue_BatchedLogRequest.
package com.google.android.datatransport.cct.a;

import java.util.List;

public abstract class BatchedLogRequest {

  public abstract List<LogRequest> getLogRequests();
}

// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: one log request of a batch (AutoValue_BatchedLogRequest).
package com.google.android.datatransport.cct.a;

public abstract class LogRequest {
}

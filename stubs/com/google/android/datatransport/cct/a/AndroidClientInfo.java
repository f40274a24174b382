// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the Android client info that AutoValue_ClientInfo holds and AutoValue_AndroidClientInfo
// records.
package com.google.android.datatransport.cct.a;

public abstract class AndroidClientInfo {
}

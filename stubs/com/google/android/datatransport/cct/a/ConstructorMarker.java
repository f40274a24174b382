// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the extra value AutoValue_ClientInfo's constructor takes and ignores.
package com.google.android.datatransport.cct.a;

public final class ConstructorMarker {
}

// Stand-in for Play services' ConnectionResult (Play services are not served by Maven Central): the result type its callers name.
package com.google.android.gms.common;

public final class ConnectionResult {
}

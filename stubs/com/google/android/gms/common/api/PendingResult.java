// Stand-in for Play services' PendingResult (Play services are not served by Maven Central).
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
}

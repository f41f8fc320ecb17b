// Stand-in for Play services' measurement message type (Play services are not served by Maven Central).
package com.google.android.gms.internal.measurement;

public interface zzgi {
}

// Stand-in for Play services' measurement flag interface (Play services are not served by Maven Central).
package com.google.android.gms.internal.measurement;

public interface zzlm {
    boolean zzzw();
}

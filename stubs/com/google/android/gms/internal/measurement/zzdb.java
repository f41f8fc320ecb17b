// Stand-in for Play services' measurement Supplier (Play services are not served by Maven Central).
package com.google.android.gms.internal.measurement;

public interface zzdb<T> {
    T get();
}

// Stand-in for Play services' Result (Play services are not served by Maven Central).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}

// Stand-in for Play Core's provider interface (Play Core is not served by Maven Central).
package com.google.android.play.core.internal;

public interface co<T> {
    T a();
}

// Stand-in for Play Core's lazy interface (Play Core is not served by Maven Central).
package com.google.android.play.core.internal;

public interface ck<T> {
    T a();
}

/*
 * Declares two private static natives, one taking five required strings and one nullable string
 * and returning an int, the other returning a string; a static block loads native libraries first.
 */
package com.ss.android.vesdk.runtime.oauth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ttve.nativePort.TENativeLibsLoader;

public class TEOAuth {
    static {
        TENativeLibsLoader.loadLibrary();
    }
    
    private static native int nativeActivate(@NonNull final String p0, @NonNull final String p1, @NonNull final String p2, @NonNull final String p3, @NonNull final String p4, @Nullable final String p5);
    
    private static native String nativeGetActivationCode();
}

/*
 * Static native entry points that set typed configuration values under string keys or clear them
 * all, with the native libraries loaded when the class initializes.
 */
package com.ss.android.vesdk.runtime;

import com.ss.android.ttve.nativePort.TENativeLibsLoader;

public class TEConfigCenter {
    static {
        // Runs once at class initialization, before any native method below can be invoked.
        TENativeLibsLoader.loadLibrary();
    }
    
    public static native void nativeClear();
    
    public static native void nativeSetBoolConfig(final String p0, final boolean p1, final boolean p2, final int p3);
    
    public static native void nativeSetFloatConfig(final String p0, final float p1, final boolean p2, final int p3);
    
    public static native void nativeSetIntConfig(final String p0, final int p1, final boolean p2, final int p3);
    
    public static native void nativeSetStringConfig(final String p0, final String p1, final boolean p2, final int p3);
}

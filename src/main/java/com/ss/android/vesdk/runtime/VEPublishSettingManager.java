/*
 * Declares private native methods that exchange flags, error codes and encode settings with native
 * code, some paired with long handles; a static block loads the native libraries at class
 * initialization.
 */
package com.ss.android.vesdk.runtime;

import com.ss.android.ttve.nativePort.TENativeLibsLoader;
import com.ss.android.vesdk.VEVideoEncodeSettings;

public class VEPublishSettingManager {
    static {
        TENativeLibsLoader.loadLibrary();
    }
    
    private native int nativeGetEnableRemuxErrorCode();
    
    private native boolean nativeIsCanRemuxVideo();
    
    private native boolean nativeIsUseFilterProcess();
    
    private native int nativeSetEditorStatus(final long p0);
    
    private native int nativeSetVideoEncodeSettings(final VEVideoEncodeSettings p0, final long p1);
    
    private native void nativeUpdateVideoEncodeSettings();
}

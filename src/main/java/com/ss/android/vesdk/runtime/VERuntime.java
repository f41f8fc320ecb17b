/*
 * A process-wide runtime holder reached through getInstance, which returns the single VERuntime
 * built by the RuntimeSingleton enum constant. Its fields are public and have no setters, so the
 * getters return whatever callers last stored there.
 */
package com.ss.android.vesdk.runtime;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.vesdk.VESize;

import unnamed.StubStringProvider;

public class VERuntime {
    public Context context;
    public StubStringProvider config;
    public boolean enabled;
    public VESize size;
    
    public VERuntime() {
        this.enabled = false;
        // size starts as a zero-by-zero VESize rather than null, while context and config start
        // null.
        this.size = new VESize(0, 0);
    }
    
    @NonNull
    public static VERuntime getInstance() {
        return VERuntime.RuntimeSingleton.INSTANCE.getRuntime();
    }
    
    private static native void nativeEnableAudioSDKApiV2(final boolean enabled);
    
    private native void nativeEnableHDH264HWDecoder(final boolean p0, final int p1);
    
    private native void nativeEnableHighFpsH264HWDecoder(final boolean p0, final int p1, final int p2);
    
    private native void nativeEnableTTByteVC1Decoder(final boolean enabled);
    
    private native long nativeGetNativeContext();
    
    public Context getContext() {
        return this.context;
    }
    
    public StubStringProvider getConfig() {
        return this.config;
    }
    
    public VESize getSize() {
        return this.size;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public enum RuntimeSingleton
    {
        /**
         * The JVM creates the enum constant once, when the enum is initialized, so its
         * construction is lazy and thread-safe.
         */
        INSTANCE;

        public VERuntime runtime;
        
        private RuntimeSingleton() {
            this.runtime = new VERuntime();
        }
        
        public VERuntime getRuntime() {
            return this.runtime;
        }
    }
}

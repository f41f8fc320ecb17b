package com.bytedance.common.jato;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import unnamed.NativeLibLoader;

/**
 * The VM tuning library: init keeps the context, listener and executor; shrinkVM runs the native
 * heap shrink on that executor once the native library is loaded, and reports a failure to the
 * listener.
 */
public class Jato {
    public static Context sContext;
    public static boolean sDebug;
    public static JatoListener sListener;
    public static ExecutorService sExecutor;
    public static volatile boolean sInited;

    public static synchronized void init(Context context, boolean debug, JatoListener listener, ExecutorService executor) {
        if (sInited) {
            return;
        }
        sContext = context;
        sDebug = debug;
        sListener = listener;
        sExecutor = executor;
        sInited = true;
    }

    public static void shrinkVM() {
        if (!sInited) {
            return;
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!NativeLibLoader.load()) {
                    sListener.onErrorInfo("shrinkVM: jato not loaded", null);
                    return;
                }
                try {
                    nativeShrinkVM();
                    if (sDebug) {
                        sListener.onDebugInfo("shrinkVM done");
                    }
                } catch (Throwable throwable) {
                    sListener.onErrorInfo("shrinkVM failed", throwable);
                }
            }
        });
    }

    public static native void nativeShrinkVM();
}

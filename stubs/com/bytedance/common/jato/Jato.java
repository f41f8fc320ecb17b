// Stand-in for the Jato SDK (a native tuner of the Android runtime's heap and threads, not
// rebuilt): init keeps the setup; with no Android runtime heap to tune here, shrinkVM does nothing.
package com.bytedance.common.jato;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class Jato {
    public static Context context;
    public static boolean debug;
    public static JatoListener listener;
    public static ExecutorService executor;

    public static void init(Context context, boolean debug, JatoListener listener, ExecutorService executor) {
        Jato.context = context;
        Jato.debug = debug;
        Jato.listener = listener;
        Jato.executor = executor;
    }

    public static void shrinkVM() {
    }
}

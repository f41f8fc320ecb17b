package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The splash ad's global settings: whether errors are logged and where, the executor for its
 * background work, and the listener told when a splash view is attached or detached. Nothing in
 * the app sets them, so error logging stays off and no listener is told. Its context is the
 * application's.
 */
public final class SplashAdSettings {
    public static volatile boolean errorLogEnabled;
    public static volatile String logDir;
    public static volatile AttachStateListener attachStateListener;
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public interface AttachStateListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    public static Context getContext() {
        return AppHolder.getApplication();
    }

    public static boolean isErrorLogEnabled() {
        return errorLogEnabled;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static AttachStateListener getAttachStateListener() {
        return attachStateListener;
    }
}

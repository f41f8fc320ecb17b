/*
 * Forwards reported errors to an optional, weakly held listener; if no listener was ever set or
 * the referenced listener has been garbage collected, reportException silently drops the error.
 */
package com.ss.android.ttvecamera;

import java.lang.ref.WeakReference;

public class TECameraExceptionMonitor {
    public static WeakReference<IExceptionMonitor> exceptionMonitor;

    public static void reportException(Throwable throwable) {
        WeakReference<IExceptionMonitor> weakReference = exceptionMonitor;
        IExceptionMonitor iExceptionMonitor = weakReference == null ? null : weakReference.get();
        if (iExceptionMonitor != null) {
            iExceptionMonitor.onException(throwable);
        }
    }

    public interface IExceptionMonitor {
        void onException(Throwable throwable);
    }
}

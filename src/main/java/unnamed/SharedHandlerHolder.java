/*
 * Keeps one process-wide zal, created as an ExecutorServiceFactory at class load. The field is
 * volatile, so a replacement is seen by all threads.
 */
package unnamed;

import com.google.android.gms.internal.base.zal;

public final class SharedHandlerHolder {

    public static volatile zal shared;

    static {
        shared = new ExecutorServiceFactory();
    }

    public static zal getShared() {
        return SharedHandlerHolder.shared;
    }
}

// Stand-in for the AppLog SDK's logger interface (the SDK is not served): the sink that AppLog's
// own log calls go to when the app sets one.
package com.ss.android.common.util;

public interface ILogger {
    void v(String msg, Throwable e);

    void d(String msg, Throwable e);

    void i(String msg, Throwable e);

    void w(String msg, Throwable e);

    void e(String msg, Throwable e);
}

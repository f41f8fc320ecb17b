// Stand-in for the crash SDK's EnsureImpl: records caught exceptions (here, in the log).
package com.bytedance.crash;

import android.util.Log;

public class EnsureImpl {
    private static final String TAG = "Ensure";

    public void e(Throwable th) {
        Log.w(TAG, th);
    }

    public void f(Throwable th, String message) {
        Log.w(TAG, message, th);
    }

    public void report(String tag, Throwable th) {
        Log.w(TAG, tag, th);
    }

    public void reportException(String tag, Throwable th) {
        Log.w(TAG, tag, th);
    }
}

/*
 * Callback that receives an integer status result from its caller.
 */
package com.bytedance.android.live.broadcast.status;

public interface IStatusResultListener {
    void onStatusResult(int i);
}

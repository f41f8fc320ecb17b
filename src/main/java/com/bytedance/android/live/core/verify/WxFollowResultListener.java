/*
 * Callback receiving either a boolean check outcome or the exception that ended the check.
 */
package com.bytedance.android.live.core.verify;

public interface WxFollowResultListener {
    void onCheckOk(boolean isOK);

    void onCheckError(Exception e);
}

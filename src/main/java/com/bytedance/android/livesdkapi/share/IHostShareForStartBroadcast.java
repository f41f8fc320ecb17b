/*
 * Declares the host-side hook that shows a share panel over an activity and reports the result
 * through a share callback.
 */
package com.bytedance.android.livesdkapi.share;

import android.app.Activity;

import com.bytedance.android.livesdkapi.depend.share.IShareCallback;

import unnamed.ShareContent3;

public interface IHostShareForStartBroadcast {
    void showSharePanel(Activity activity, ShareContent3 shareContent,
                        IShareCallback iShowSharePanelCallback);
}

package com.bytedance.android.livesdk.share;

import android.app.Activity;

import com.bytedance.android.livesdkapi.depend.share.IShareCallback;

import unnamed.ShareContent3;
import unnamed.BaseSingle;

/**
 * Sharing operations. share and getShortUrl return their result as a BaseSingle.
 */
public interface IShareCenter {
    BaseSingle<Object> share(Activity activity, ShareContent3 data);

    void showShareDialog(Activity activity, ShareContent3 data, IShareCallback callback);

    boolean isShareAvailable(Activity activity, String channel);

    void showReportDialog(Activity activity, ShareContent3 data, String channel);

    BaseSingle<String> getShortUrl(String url);
}

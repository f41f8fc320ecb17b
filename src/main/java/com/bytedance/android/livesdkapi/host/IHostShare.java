package com.bytedance.android.livesdkapi.host;

import android.app.Activity;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.depend.share.IShareCallback;
import com.bytedance.android.livesdkapi.host.base.IBaseHostShare;

import unnamed.ShareContent3;

/**
 * Sharing through the host app.
 */
public interface IHostShare extends IService, IBaseHostShare {
    boolean isShareAvailable(String hostShareType, Activity activity);

    void share(Activity activity, ShareContent3 params, IShareCallback callback);

    void showShareDialog(Activity activity, ShareContent3 params, IShareCallback shareCallback);

    void showReportDialog(Activity activity, ShareContent3 params, String type);

    void getShortUrl(String url, ValueCallback callback);

    /**
     * Hears the short url made for a long one, or why none could be made.
     */
    interface ValueCallback {
        void onSucceed(String value);

        void onFailed(Throwable throwable);
    }
}

package com.bytedance.android.livesdkapi.host;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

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

    void getUrlModelAndShowAnim(IMShareUrlModelCallBack callback);

    Pair<String, Drawable> getBreathShareAnimShareRes(Context context, String lastLiveChannel, String serverChannel);

    boolean isImChannel(String lastLiveShareChannel);

    /**
     * Hears the short url made for a long one, or why none could be made.
     */
    interface ValueCallback {
        void onSucceed(String value);

        void onFailed(Throwable throwable);
    }

    /**
     * Hears the url model of the share animation; the host answers nothing today.
     */
    interface IMShareUrlModelCallBack {
    }
}

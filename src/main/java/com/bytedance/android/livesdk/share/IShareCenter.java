/*
 * Contract for sharing live content from an Activity: direct or dialog-based sharing, a report
 * dialog, channel availability checks and short-URL lookup.
 */
package com.bytedance.android.livesdk.share;

import android.app.Activity;

import com.bytedance.android.livesdkapi.depend.share.IShareCallback;

import unnamed.ShareContent3;
import io.reactivex.Single;

/**
 * Sharing operations. share and getShortUrl return their result as a Single.
 */
public interface IShareCenter {
    Single<Object> share(Activity activity, ShareContent3 data);

    void showShareDialog(Activity activity, ShareContent3 data, IShareCallback callback);

    /**
     * Answers whether the given share channel can be used from this Activity.
     */
    boolean isShareAvailable(Activity activity, String channel);

    void showReportDialog(Activity activity, ShareContent3 data, String channel);

    Single<String> getShortUrl(String url);
}

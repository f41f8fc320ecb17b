// Stands in for the share SDK's ShareInfo: the server's share data for one channel (its title and
// link), merged into the content shared to that channel.
package com.bytedance.ug.sdk.share.impl.network.model;

import android.text.TextUtils;

import unnamed.ShareContent;

public class ShareInfo {
    private String channel;
    private String title;
    private String shareUrl;

    public String getChannel() {
        return channel;
    }

    /** The server's non-empty values replace the content's own; the content is returned. */
    public static ShareContent applyToShareModel(ShareInfo shareInfo, ShareContent shareContent) {
        if (shareInfo == null || shareContent == null) {
            return shareContent;
        }
        if (!TextUtils.isEmpty(shareInfo.title)) {
            shareContent.setTitle(shareInfo.title);
        }
        if (!TextUtils.isEmpty(shareInfo.shareUrl)) {
            shareContent.setTargetUrl(shareInfo.shareUrl);
        }
        return shareContent;
    }
}

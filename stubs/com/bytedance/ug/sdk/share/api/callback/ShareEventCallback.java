// Stands in for the share SDK's ShareEventCallback: the receiver of a share's events (its result,
// permission, download and token-dialog events), which the content carries and ShareManager keeps
// for the share under way.
package com.bytedance.ug.sdk.share.api.callback;

import unnamed.DialogType;
import unnamed.DownloadStatus;
import unnamed.EventType;
import unnamed.PermissionType;
import unnamed.ShareContent;
import unnamed.ShareResult;
import unnamed.TokenType;

public interface ShareEventCallback {
    void onShareResultEvent(ShareResult shareResult);

    void onPermissionEvent(PermissionType type, ShareContent shareContent, String permission);

    void onDownloadEvent(DownloadStatus status, String url, ShareContent shareContent);

    void onTokenDialogEvent(DialogType dialogType, EventType eventType, TokenType tokenType, ShareContent shareContent);
}

// Stand-in for the share SDK's IVideoShareDialog: the host dialog that shares a saved video.
package com.bytedance.ug.sdk.share.api.ui;

public interface IVideoShareDialog {
}

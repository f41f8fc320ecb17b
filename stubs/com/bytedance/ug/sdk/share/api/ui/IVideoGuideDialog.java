// Stand-in for the share SDK's IVideoGuideDialog: the host dialog that guides a video share.
package com.bytedance.ug.sdk.share.api.ui;

public interface IVideoGuideDialog {
}

// Stand-in for the share SDK's IAdditionalRecognizeTokenDialog: an extra dialog shown for a
// recognized share token.
package com.bytedance.ug.sdk.share.api.ui;

public interface IAdditionalRecognizeTokenDialog {
}

// Stand-in for the share SDK's IRecognizeTokenDialog: the host dialog that shows a recognized share token.
package com.bytedance.ug.sdk.share.api.ui;

public interface IRecognizeTokenDialog {
}

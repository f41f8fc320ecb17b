// Stand-in for the share SDK's IImageTokenDialog: the host dialog that shows an image token.
package com.bytedance.ug.sdk.share.api.ui;

public interface IImageTokenDialog {
}

// Stand-in for the share SDK's IShareTokenDialog: the host dialog that shows a share token.
package com.bytedance.ug.sdk.share.api.ui;

public interface IShareTokenDialog {
}

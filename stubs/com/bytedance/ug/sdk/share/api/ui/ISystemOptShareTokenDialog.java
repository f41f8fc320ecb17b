// Stand-in for the share SDK's ISystemOptShareTokenDialog: the host dialog that shows a share token for the system share.
package com.bytedance.ug.sdk.share.api.ui;

public interface ISystemOptShareTokenDialog {
}

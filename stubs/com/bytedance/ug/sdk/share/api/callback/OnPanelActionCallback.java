// Stands in for the share SDK's OnPanelActionCallback: the receiver of the share panel's actions.
package com.bytedance.ug.sdk.share.api.callback;

public interface OnPanelActionCallback {
}

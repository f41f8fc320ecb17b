// Stand-in for the share SDK's IShareProgressView: the host view that shows a share in progress.
package com.bytedance.ug.sdk.share.api.ui;

public interface IShareProgressView {
    boolean isShowing();

    void show();

    void dismiss();
}

/*
 * A widget view contract for opening a popup from a URL.
 */
package com.bytedance.android.livesdk.commonpop;

import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;

public interface ICommonPopupMessageView extends IWidget {

    void showPopupDialog(String openUrl);
}

package com.bytedance.android.livesdk.schema.interfaces;

import com.bytedance.android.livesdk.browser.factory.IWebViewManager;

public interface IWebViewActionHandler extends ISchemaHandler {
    boolean handleOpenFullScreen();

    /**
     * Half-screen opening takes the half-screen Params; full-screen opening takes no arguments.
     */
    boolean handleOpenHalfScreen(IWebViewManager.Params config);
}

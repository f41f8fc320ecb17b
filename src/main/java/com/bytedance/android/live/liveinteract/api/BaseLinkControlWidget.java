/*
 * Abstract live widget that also implements ILinkControlWidget. Its nested Callback lets a host
 * load a widget by an int argument and unload it again.
 */
package com.bytedance.android.live.liveinteract.api;

import com.bytedance.ies.sdk.widgets.LiveWidget;
import com.bytedance.ies.sdk.widgets.Widget;

public abstract class BaseLinkControlWidget extends LiveWidget implements ILinkControlWidget {

    public interface Callback {
        Widget loadWidget(int i);

        void unloadWidget(Widget widget);
    }
}

/*
 * Returns one recyclable widget class, not a widget instance.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

public interface IGameService {
    Class<? extends LiveRecyclableWidget> getMonkeyGameWidget();
}

/*
 * Abstract LiveWidget subtype that adds no members of its own.
 */
package com.bytedance.android.live.liveinteract.api;

import com.bytedance.ies.sdk.widgets.LiveWidget;

public abstract class BasePkTaskWidget extends LiveWidget {
}

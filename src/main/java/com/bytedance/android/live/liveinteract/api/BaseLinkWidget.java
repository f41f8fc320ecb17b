/*
 * Abstract live widget that must accept a push-info callback through IPushInfoWidget.
 */
package com.bytedance.android.live.liveinteract.api;

import com.bytedance.ies.sdk.widgets.LiveWidget;

public abstract class BaseLinkWidget extends LiveWidget implements IPushInfoWidget {
}

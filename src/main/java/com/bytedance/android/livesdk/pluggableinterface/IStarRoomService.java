/*
 * Supplies three recyclable widget classes, each as a type rather than an instance, from
 * no-argument getters.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

public interface IStarRoomService {
    Class<? extends LiveRecyclableWidget> getMeetRedPacketWidget();

    Class<? extends LiveRecyclableWidget> getNewYearLuckyRedPacketWidget();

    Class<? extends LiveRecyclableWidget> getStayTimeWidgetWidget();
}

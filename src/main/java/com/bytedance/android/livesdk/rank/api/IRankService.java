/*
 * Service contract for rank widgets: it picks a widget class by numeric type, checks hourly-rank
 * availability globally or per room, and keeps per-room HourlyRankControllable registrations.
 */
package com.bytedance.android.livesdk.rank.api;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.rank.api.hourly.HourlyRankControllable;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

public interface IRankService extends IService {
    Class<? extends LiveRecyclableWidget> getRankWidgetClass(int type);

    boolean isHourlyRankEnabled();

    void registerHourlyRankController(long roomId, HourlyRankControllable controller);

    void setHourlyRankEnabled(long roomId, boolean enabled);

    void unregisterHourlyRankController(long roomId, HourlyRankControllable controller);

    boolean isHourlyRankEnabled(long roomId);
}

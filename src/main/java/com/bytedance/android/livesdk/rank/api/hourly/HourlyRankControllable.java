/*
 * On/off switch for an hourly rank, registered per room with the rank service.
 */
package com.bytedance.android.livesdk.rank.api.hourly;

public interface HourlyRankControllable {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}

package com.bytedance.android.livesdk.rank.impl.widget;

/**
 * The number of viewers in the room's top right corner, where the room shows it while its rank
 * lists are off.
 */
public class LiveRoomWatchUserWidget extends OnlineAudienceNumWidget {
    @Override
    protected boolean opensRankList() {
        return false;
    }
}

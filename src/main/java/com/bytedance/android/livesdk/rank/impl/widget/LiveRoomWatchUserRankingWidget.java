package com.bytedance.android.livesdk.rank.impl.widget;

/**
 * The room's top viewers in its top right corner, the same audience rank as the list at the top
 * of the room.
 */
public class LiveRoomWatchUserRankingWidget extends AudienceProfileListWidget {
}

package com.bytedance.android.livesdkapi.feed;

/**
 * A source of the rooms a live feed lists, as the feed's rows are handed it (nothing in the tree
 * asks one for a member).
 */
public interface ILiveRoomListDataSource {
}

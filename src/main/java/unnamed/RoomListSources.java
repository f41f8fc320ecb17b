package unnamed;

import com.bytedance.android.livesdkapi.feed.ILiveRoomListDataSource;

/**
 * The room list source the live feed's rows are handed: the one set here (none until one is).
 */
public final class RoomListSources {
    public static volatile ILiveRoomListDataSource dataSource;

    private RoomListSources() {
    }

    public static ILiveRoomListDataSource getDataSource() {
        return dataSource;
    }
}

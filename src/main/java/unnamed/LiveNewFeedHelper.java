/*
 * Moves new-feed-style settings between a DataCenter and the roomsData of an EnterRoomConfig,
 * reusing roomsData fields as slots. isLowLatency holds the feed-style flag, playUrl holds where
 * the feed came from, shareTitle the first-enter source, categoryName the feed URL and shareUrl
 * the window mode. applyNewFeedStyle writes the DataCenter values into the config, and
 * syncFeedStyleToCenter copies them from the current session's config back into a DataCenter. The
 * getters and predicates read either side, and reportWindowMode logs the window mode through the
 * Room log filter.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.ies.sdk.widgets.DataCenter;

public class LiveNewFeedHelper {
    public static EnterRoomConfig applyNewFeedStyle(EnterRoomConfig enterRoomConfig, DataCenter dataCenter) {
        if (enterRoomConfig == null || dataCenter == null) {
            return enterRoomConfig;
        }
        // Nothing is copied unless the DataCenter flag is true, so a config without the flag keeps
        // its existing roomsData values.
        boolean isFeedStyle = (boolean) dataCenter.get("data_live_new_feed_style", Boolean.FALSE);
        if (isFeedStyle) {
            enterRoomConfig.roomsData.isLowLatency = dataCenter.get("data_live_new_feed_style", false);
            enterRoomConfig.roomsData.playUrl = dataCenter.get("data_live_new_feed_style_from", "");
            enterRoomConfig.roomsData.shareTitle = dataCenter.get("data_live_first_enter_source", "");
            // The window mode is always written as full_screen here, whatever the DataCenter
            // holds.
            enterRoomConfig.roomsData.shareUrl = "full_screen";
            enterRoomConfig.roomsData.categoryName = dataCenter.get("data_live_new_feed_url", "");
        }
        return enterRoomConfig;
    }

    public static String getFeedFrom(EnterRoomConfig enterRoomConfig) {
        if (enterRoomConfig == null) {
            return "";
        } else {
            String from = "";
            // A null or empty playUrl yields the empty string, so callers never receive null.
            if (!TextUtils.isEmpty(enterRoomConfig.roomsData.playUrl)) {
                from = enterRoomConfig.roomsData.playUrl;
            }
            if (!TextUtils.isEmpty(from)) {
                return from;
            }
            return from;
        }
    }

    public static String getFeedUrl(EnterRoomConfig enterRoomConfig) {
        if (enterRoomConfig == null) {
            return "";
        } else {
            boolean isFeedStyle = enterRoomConfig.roomsData.isLowLatency;
            String url = "";
            // The URL is returned only while the feed-style flag is on and categoryName is not
            // blank; in every other case the result is the empty string.
            if (!isFeedStyle) {
                return url;
            }
            String url2 = enterRoomConfig.roomsData.categoryName;
            if (!DeprecatedStringUtils.isBlankText(url2)) {
                return url2;
            }
            return url;
        }
    }

    public static boolean isNewFeedStyleEnabled() {
        // Reads the flag from the current session's config rather than from a DataCenter.
        return SessionHolder.getInstance().getCurrentSession().getEnterRoomConfig().roomsData.isLowLatency;
    }

    public static boolean isHomepageHotFeed(DataCenter dataCenter) {
        // An absent portrait entry counts as portrait, and only the expected from value differs
        // between this predicate and the next two.
        return dataCenter != null
                && ((Boolean) dataCenter.get("data_live_new_feed_style", Boolean.FALSE)).booleanValue()
                && ((Boolean) dataCenter.get("data_is_portrait", Boolean.TRUE)).booleanValue()
                && TextUtils.equals("homepage_hot", (CharSequence) dataCenter.get("data_live_new_feed_style_from", ""));
    }

    public static boolean isReferralTaskFeed(DataCenter dataCenter) {
        return dataCenter != null
                && ((Boolean) dataCenter.get("data_live_new_feed_style", Boolean.FALSE)).booleanValue()
                && ((Boolean) dataCenter.get("data_is_portrait", Boolean.TRUE)).booleanValue()
                && TextUtils.equals("referral_task", (CharSequence) dataCenter.get("data_live_new_feed_style_from", ""));
    }

    public static boolean isMessageFeed(DataCenter dataCenter) {
        return dataCenter != null
                && ((Boolean) dataCenter.get("data_live_new_feed_style", Boolean.FALSE)).booleanValue()
                && ((Boolean) dataCenter.get("data_is_portrait", Boolean.TRUE)).booleanValue()
                && TextUtils.equals("message", (CharSequence) dataCenter.get("data_live_new_feed_style_from", ""));
    }

    /**
     * True only when logData.startTime is positive; a null config gives false.
     */
    public static boolean hasRoomId(EnterRoomConfig enterRoomConfig) {
        if (enterRoomConfig == null) {
            return false;
        }
        return enterRoomConfig.logData.startTime > 0;
    }

    public static void syncFeedStyleToCenter(DataCenter dataCenter) {
        if (dataCenter == null) {
            return;
        }
        EnterRoomConfig enterRoomConfig = SessionHolder.getInstance()
                .getCurrentSession()
                .getEnterRoomConfig();
        boolean isFeedStyle = enterRoomConfig.roomsData.isLowLatency;
        // shareTitle carries the first-enter source in this mapping.
        String firstEnterSource = enterRoomConfig.roomsData.shareTitle;
        // With the flag off the method returns before writing anything, so the DataCenter keeps
        // whatever values it already had.
        if (!isFeedStyle) {
            return;
        }
        Room room = (Room) dataCenter.get("data_room");
        // An official room turns off the feed-style flag written to the DataCenter, while the
        // other three values are still written.
        if (room != null && room.isOfficial()) {
            isFeedStyle = false;
        }
        String feedFrom = enterRoomConfig.roomsData.playUrl;
        String feedUrl = enterRoomConfig.roomsData.categoryName;
        dataCenter.put("data_live_new_feed_style", isFeedStyle);
        dataCenter.put("data_live_first_enter_source", firstEnterSource);
        dataCenter.put("data_live_new_feed_url", feedUrl);
        dataCenter.put("data_live_new_feed_style_from", feedFrom);
    }

    public static void reportWindowMode(boolean z, EnterRoomConfig enterRoomConfig) {
        String windowMode;
        ILiveLogFilter logFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        // No log is written unless the session's feed-style flag is on and a Room log filter
        // exists.
        if (!isNewFeedStyleEnabled() || logFilter == null) {
            return;
        }
        // shareUrl is used only when z is true and it is not blank; every other case logs
        // full_screen.
        if (z && !DeprecatedStringUtils.isBlankText(enterRoomConfig.roomsData.shareUrl)) {
            windowMode = enterRoomConfig.roomsData.shareUrl;
        } else {
            windowMode = "full_screen";
        }
        logFilter.put("live_window_mode", windowMode);
    }
}

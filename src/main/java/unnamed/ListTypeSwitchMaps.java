/*
 * Lookup tables, indexed by enum ordinal, that map chosen enum constants to small case numbers.
 * Any constant that is not listed keeps the default 0. Each array is sized to values().length, so
 * every ordinal of its enum is a valid index.
 */
package unnamed;

public final class ListTypeSwitchMaps {

    public static final int[] LIST_TYPE_DETAIL_STORY = new int[ListType.values().length];

    public static final int[] SHARE_PLATFORM;

    public static final int[] LIST_TYPE_DETAIL_FEED;

    public static final int[] LIST_TYPE_FEED_DETAIL;

    public static final int[] LIST_TYPE_FEED_DETAIL_OTHER;

    static {
        ListType videoDetail = ListType.LIST_TYPE_VIDEO_DETAIL;
        LIST_TYPE_DETAIL_STORY[videoDetail.ordinal()] = 1;
        // Video detail maps to 1, story maps to 2, and every other list type maps to 0.
        LIST_TYPE_DETAIL_STORY[ListType.LIST_TYPE_STORY.ordinal()] = 2;
        SHARE_PLATFORM = new int[SharePlatform.values().length];
        SHARE_PLATFORM[SharePlatform.LINE.ordinal()] = 1;
        SHARE_PLATFORM[SharePlatform.FACEBOOK.ordinal()] = 2;
        SHARE_PLATFORM[SharePlatform.TWITTER.ordinal()] = 3;
        LIST_TYPE_DETAIL_FEED = new int[ListType.values().length];
        LIST_TYPE_DETAIL_FEED[videoDetail.ordinal()] = 1;
        ListType videoFeed = ListType.LIST_TYPE_VIDEO_FEED;
        LIST_TYPE_DETAIL_FEED[videoFeed.ordinal()] = 2;
        LIST_TYPE_FEED_DETAIL = new int[ListType.values().length];
        LIST_TYPE_FEED_DETAIL[videoFeed.ordinal()] = 1;
        // These are the same two constants as LIST_TYPE_DETAIL_FEED with the numbers swapped: feed
        // is 1 and detail is 2.
        LIST_TYPE_FEED_DETAIL[videoDetail.ordinal()] = 2;
        LIST_TYPE_FEED_DETAIL_OTHER = new int[ListType.values().length];
        LIST_TYPE_FEED_DETAIL_OTHER[videoFeed.ordinal()] = 1;
        // The contents match LIST_TYPE_FEED_DETAIL, but this is a separate array.
        LIST_TYPE_FEED_DETAIL_OTHER[videoDetail.ordinal()] = 2;
    }
}

package unnamed;

/**
 * A tab of the live feed: its id and type, the URL its rooms are loaded from, the style it is
 * shown in, whether its rooms can be disliked, and its count (DislikeGuideHelper shows its guide only
 * for a tab whose count is above 0).
 */
public class FeedTab {
    public long id;
    public int type;
    public String feedUrl;
    public int feedStyle;
    public int dislikeSupport;
    public int count;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public int getFeedStyle() {
        return feedStyle;
    }

    public int getDislikeSupport() {
        return dislikeSupport;
    }

    public int getCount() {
        return count;
    }
}

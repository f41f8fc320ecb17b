package unnamed;

/**
 * The feed entry a start-live page keeps under FeedEntityAdapter: the item whose code is recorded
 * with the created room, and the tips the live page gets for a broadcast from a PC.
 */
public class FeedEntity {
    public Item item;
    public String pcTips;

    public Item getItem() {
        return item;
    }

    public String getPcTips() {
        return pcTips;
    }

    public static class Item {
        public int code;

        public int getCode() {
            return code;
        }
    }
}

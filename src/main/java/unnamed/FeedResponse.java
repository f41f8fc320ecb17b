package unnamed;

/**
 * A room's link-mic info (the room's link_mic): the linked user, the layout the two streams take and
 * the PK battle on the link.
 */
public class FeedResponse {
    public long linkId;
    public ViewSpec viewSpec;
    public Battle battle;

    /**
     * The battle on the link: its id, state (2: over), RTC channel and kind.
     */
    public static class Battle {
        public long battleId;
        public int status;
        public String channel;
        public int subType;
    }
}

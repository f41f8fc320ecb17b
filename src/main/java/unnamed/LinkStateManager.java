package unnamed;

/**
 * The link-mic state of the current room: whether the anchor is linked with another now, and the
 * in-room link's channel as the server opened it.
 */
public class LinkStateManager {
    private static final LinkStateManager INSTANCE = new LinkStateManager();
    private boolean linking;
    private String linkMicIdStr;
    private String channelId;
    private String extraInfo;
    private int linkType;

    public static LinkStateManager getInstance() {
        return INSTANCE;
    }

    public Boolean isLinking() {
        return linking;
    }

    /**
     * The cross-room link's RTC channel joined (true) or left (false).
     */
    public void setLinking(boolean linking) {
        this.linking = linking;
    }

    public void setLinkMicIdStr(String linkMicIdStr) {
        this.linkMicIdStr = linkMicIdStr;
    }

    /**
     * The anchor's id in the link's RTC channel (its link-mic id).
     */
    public String getInteractId() {
        return linkMicIdStr;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Back to no link, as the room closes.
     */
    public void reset() {
        linking = false;
        linkMicIdStr = null;
        channelId = null;
        extraInfo = null;
        linkType = 0;
    }
}

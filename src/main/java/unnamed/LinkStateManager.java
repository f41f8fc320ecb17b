package unnamed;

import com.ss.avframework.livestreamv2.core.interact.model.Config;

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
    private long ownerId;
    private int mode;
    private long applyId;
    private int applyType;
    /**
     * The RTC vendor of the in-room link: the one engine the app carries (the cross-room link's too).
     */
    private Config.Vendor vendor = Config.Vendor.BYTE;
    /**
     * Whether a guest's profile, opened from the room, may report the guest's link (the setting, as last read).
     */
    public boolean guestLinkReportEnabled;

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

    public Config.Vendor getVendor() {
        return vendor;
    }

    /**
     * The in-room link's owner (the anchor who permitted the viewer) and its mode, from the permit's
     * link message.
     */
    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The viewer's apply to the in-room link, as the server answered it.
     */
    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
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
        ownerId = 0;
        mode = 0;
        applyId = 0;
        applyType = 0;
    }
}

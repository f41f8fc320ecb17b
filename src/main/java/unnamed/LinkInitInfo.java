package unnamed;

/**
 * The in-room link-mic's channel as the server opens it: its id, extra info and link type.
 */
public class LinkInitInfo {
    public String channelId;
    public String extraInfo;
    public int linkType;
}

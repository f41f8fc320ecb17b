package unnamed;

/**
 * The anchor who invites to a cross-room link, as the invitation gives it: its user id, the link's
 * kind and sub kind, the PK's length (interact mode) and theme, and the guest's kind.
 */
public class LinkGuest {
    public long anchorId;
    public int linkType;
    public int subType;
    public int interactMode;
    public String theme;
    public int guestType;
    public String extraInfo;
}

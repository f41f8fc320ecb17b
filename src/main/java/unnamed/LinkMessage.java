package unnamed;

/**
 * A link-mic message of the room (LINK_MIC): invitations, replies and state changes of a link.
 */
public class LinkMessage extends BaseMessage {
}

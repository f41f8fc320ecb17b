package unnamed;

/**
 * A room message that tells the room's status.
 */
public class StatusMessage extends BaseMessage {
    public int status;
}

package unnamed;

/**
 * A room message of one content text beside its common part.
 */
public class ContentMessage extends BaseMessage {
    public String content;
}

package unnamed;

/**
 * A room message of one text beside its common part.
 */
public class BaseMessageHolder extends BaseMessage {
    public String text;
}

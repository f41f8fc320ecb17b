package unnamed;

/**
 * An event with a type and a text; StatusCodeEvent adds a code and a time.
 */
public class StatusEvent {
    public final int type;
    public final String string;

    public StatusEvent(int type, String string) {
        this.type = type;
        this.string = string;
    }
}

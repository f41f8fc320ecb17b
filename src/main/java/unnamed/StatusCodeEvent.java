/*
 * Adds a final int code and a long timestamp to a StatusEvent built from type and string.
 */
package unnamed;

public final class StatusCodeEvent extends StatusEvent {
    public final int code;
    public final long timestamp;

    public StatusCodeEvent(int type, String string, int code, long timestamp) {
        super(type, string);
        this.code = code;
        this.timestamp = timestamp;
    }
}

package unnamed;

/**
 * A user's entry into the room from a shopping link, as EnterMessageConverter makes it of a
 * RoomEnterEvent.
 */
public class EcomEnterMessage extends EnterMessage {
}

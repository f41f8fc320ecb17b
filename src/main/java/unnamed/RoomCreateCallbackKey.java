package unnamed;

/**
 * What the start-live page hands the room creation along with its choices.
 */
public class RoomCreateCallbackKey extends GenericBase<Object> {
}

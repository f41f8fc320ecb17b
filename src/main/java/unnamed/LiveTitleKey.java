package unnamed;

/**
 * The title the broadcaster gave the room to be created.
 */
public class LiveTitleKey extends GenericBase<String> {
}

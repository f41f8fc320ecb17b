package unnamed;

/**
 * The stream type of the room to be created; 1 is the front camera's.
 */
public class StreamTypeKey extends GenericBase<Integer> {
}

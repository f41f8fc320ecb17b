package unnamed;

/**
 * Whether the broadcaster lets viewers comment in the room to be created.
 */
public class CommentsEnabledKey extends GenericBase<Boolean> {
}

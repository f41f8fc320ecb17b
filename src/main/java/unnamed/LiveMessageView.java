package unnamed;

/**
 * The view a LiveMessageController sends the room's messages for.
 */
public interface LiveMessageView {
}

package unnamed;

/**
 * The client taken when the socket channel is on. With no socket server to join it pulls the
 * room's messages as MessageHttpClient does.
 */
public class SecondaryMessageClient extends MessageHttpClient {
    public SecondaryMessageClient(boolean isAnchor, long userId) {
        super(isAnchor, userId);
    }
}

package unnamed;

/**
 * The live SDK's API client as the room list reaches it (NetworkHub's client).
 */
public final class NetworkHub2 {
    private static final NetworkHub2 INSTANCE = new NetworkHub2();

    public static NetworkHub2 getInstance() {
        return INSTANCE;
    }

    public ServiceLocator client() {
        return NetworkHub.getInstance().client();
    }
}

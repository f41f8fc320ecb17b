package unnamed;

/**
 * The room's show and hide requests. The anchor's link control readies it as it starts; the tree tells of no
 * state it keeps, so there is nothing to ready.
 */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static void init() {
    }
}

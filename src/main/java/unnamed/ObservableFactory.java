package unnamed;

import io.reactivex.Observable;

/**
 * The room's show and hide requests. The anchor's link control readies it as it starts; the tree tells of no
 * state it keeps, so there is nothing to ready. The tree names no endpoint for either request, so
 * none is made (null, which RoomEventSubscriber takes as no request).
 */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static void init() {
    }

    public static Observable<ExtraBaseModel> showRequest(boolean show) {
        return null;
    }

    public static Observable<ExtraBaseModel> hideRequest(boolean hide) {
        return null;
    }
}

package unnamed;

/**
 * The view of a show and hide presenter (RoomEventSubscriber): told when shown or hidden, or why
 * the request failed.
 */
public interface PresenterView {
    void onShown();

    void onHidden();

    void onShowError(Throwable error);

    void onHideError(Throwable error);
}

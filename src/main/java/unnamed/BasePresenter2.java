package unnamed;

/**
 * A presenter that checks a room's link-mic permission for its view.
 */
public abstract class BasePresenter2 {
    public PresenterView2 view;

    public BasePresenter2(PresenterView2 view) {
        this.view = view;
    }

    public abstract void checkRoom(long roomId);
}

package unnamed;

/**
 * The view of a link-mic permission check: told whether the room may link.
 */
public interface PresenterView2 {
    void onPermissionCheckSuccess();

    void onPermissionCheckFailed(Throwable throwable);
}

package unnamed;

/**
 * The lifecycle steps a fragment or view model reports through its lifecycle subject, in order.
 */
public enum LifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}

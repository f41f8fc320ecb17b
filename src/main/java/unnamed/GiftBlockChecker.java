package unnamed;

/**
 * What a refused gift entry shows: the room's reason for turning gifts off, where the room
 * refuses them; otherwise the low-age contact.
 */
public final class GiftBlockChecker {
    public enum Action {
        TOAST,
        CONTACT
    }

    public static Action getAction(boolean isAnchor, boolean hasDiamond, boolean roomEnabled) {
        return GiftAuthChecker.check(isAnchor, true, roomEnabled) == GiftAuthChecker.Result.TOAST ? Action.TOAST : Action.CONTACT;
    }
}

package unnamed;

/**
 * Whether a gift entry may be used: a viewer may send gifts only when both the user and the room
 * allow them; the anchor's entry is not refused.
 */
public class GiftAuthChecker {
    public enum Result {
        PASS,
        /** Refused: the room's reason for turning gifts off is shown. */
        TOAST
    }

    public static Result check(boolean isAnchor, boolean userEnabled, boolean roomEnabled) {
        if (!isAnchor && !(userEnabled && roomEnabled)) {
            return Result.TOAST;
        }
        return Result.PASS;
    }
}

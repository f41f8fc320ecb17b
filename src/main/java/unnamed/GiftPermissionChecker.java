package unnamed;

/**
 * Whether the gift panel may open for a profile's gift entry: the anchor's always, a viewer's
 * when the room allows gifts.
 */
public final class GiftPermissionChecker {
    public enum Result {
        SHOW,
        HIDE
    }

    public static Result getShowState(boolean isAnchor, boolean hasDiamond, boolean roomEnabled) {
        return GiftAuthChecker.check(isAnchor, true, roomEnabled) == GiftAuthChecker.Result.PASS ? Result.SHOW : Result.HIDE;
    }
}

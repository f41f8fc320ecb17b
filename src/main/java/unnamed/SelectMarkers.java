/*
 * Holds distinct sentinel objects that mark select states and are meant to be compared by
 * reference. Each is created once when the class loads, and every getter returns that same
 * instance.
 */
package unnamed;

public final class SelectMarkers {
    /**
     * Each sentinel is a separate object, so two markers never compare equal by reference even if
     * their labels match.
     */
    public static final Object NOT_SELECTED = new CoroutineSentinel("NOT_SELECTED");
    public static final Object ALREADY_SELECTED = new CoroutineSentinel("ALREADY_SELECTED");
    public static final Object UNDECIDED = new CoroutineSentinel("UNDECIDED");
    public static final Object RESUMED = new CoroutineSentinel("RESUMED");
    public static final EmptyMarker EMPTY_MARKER = new EmptyMarker();

    public static final Object getUNDECIDED() {
        return UNDECIDED;
    }

    public static final Object getALREADY_SELECTED() {
        return ALREADY_SELECTED;
    }

    public static final Object getNOT_SELECTED() {
        return NOT_SELECTED;
    }

    public static final EmptyMarker getEMPTY_MARKER() {
        return EMPTY_MARKER;
    }

    public static final Object getRESUMED() {
        return RESUMED;
    }
}

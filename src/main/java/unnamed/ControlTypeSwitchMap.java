package unnamed;

/**
 * Maps each ControlType ordinal to a switch case. Types not listed stay 0.
 */
public final class ControlTypeSwitchMap {
    // Case index for each control type, looked up by ordinal
    public static final int[] controlTypeOrdinals = new int[VideoGestureLayer.GestureType.values().length];

    static {
        controlTypeOrdinals[VideoGestureLayer.GestureType.MEDIA_VOLUME.ordinal()] = 1;
        controlTypeOrdinals[VideoGestureLayer.GestureType.SCREEN_BRIGHTNESS.ordinal()] = 2;
    }
}

package unnamed;

/**
 * The image scale modes that ScaleTypeMapper turns into Fresco scale types.
 */
public enum ScaleMode {
    FIT_XY,
    FIT_START,
    FIT_END,
    FIT_CENTER,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    FOCUS_CROP
}

package unnamed;

/**
 * Shapes a text is framed with.
 */
public enum TextShape {
    ROUND_RECT,
    CIRCLE
}

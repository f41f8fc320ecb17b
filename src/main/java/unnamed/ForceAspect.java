/*
 * Three modes for forcing an aspect: none, square or rectangle.
 */
package unnamed;

public enum ForceAspect {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

}

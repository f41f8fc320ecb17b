/*
 * Three levels; ordinals follow declaration order: WARNING 0, ERROR 1, HIDDEN 2.
 */
package unnamed;

public enum MessageLevel {
    WARNING,
    ERROR,
    HIDDEN;

    MessageLevel() {
    }
}

/*
 * Two constant player options with no fields or behavior of their own.
 */
package unnamed;

public enum PlayerOption {
    DOUBLE_SPEED_PLAY,
    PICTURE_QUALITY
}

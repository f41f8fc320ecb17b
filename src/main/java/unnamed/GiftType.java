/*
 * Enumerates the gift kinds, from UNKNOWN through GAME, in a fixed order.
 */
package unnamed;

public enum GiftType {
    UNKNOWN,
    NORMAL_GIFT,
    TASK_GIFT,
    STICKER_GIFT,
    MIDDLE_GIFT,
    SPECIAL_GIFT,
    FREE_CELL,
    GOLDEN_BEAN_CELL,
    GAME
}

/*
 * Five gift categories, in declaration order.
 */
package unnamed;

public enum ProfileGiftType {
    GIFT,
    FANS_CLUB_GIFT,
    PROP,
    HONOR_LEVEL_GIFT,
    NOBLE_GIFT
}

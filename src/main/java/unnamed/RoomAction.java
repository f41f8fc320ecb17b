package unnamed;

/**
 * The actions of a live room's toolbar.
 */
public enum RoomAction {
    INTERACTION,
    CLOSE_ROOM,
    MORE,
    EFFECT,
    GIFT,
    GIFT_ANIM
}

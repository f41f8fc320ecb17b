package unnamed;

/**
 * Makes the tray's gift from what the event brings (a gift message).
 */
public interface GiftFactory {
    GiftInfo create(Object... params);
}

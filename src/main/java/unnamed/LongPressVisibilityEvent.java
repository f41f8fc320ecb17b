package unnamed;

/**
 * Posted when a room's long-press menu shows (isHidden false) and when it goes away (true).
 */
public class LongPressVisibilityEvent {
    public boolean isHidden;
}

package unnamed;

/**
 * A noble's entry, shown as a special banner; animated tells whether it plays its icon and light
 * animations.
 */
public class NobleEnterMessage extends EnterMessage {
    public boolean animated;

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }
}

/*
 * Mutable holder for one int, set from the constructor argument and freely reassigned through the
 * public field.
 */
package unnamed;

public class IntValueHolder {
    public IntValueHolder(int lastShowTabPosition) {
        this.value = lastShowTabPosition;
    }

    public int value;
}

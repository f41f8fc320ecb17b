/*
 * Mutable box for one int with an unsynchronized getter and setter.
 */
package unnamed;

public class IntHolder {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

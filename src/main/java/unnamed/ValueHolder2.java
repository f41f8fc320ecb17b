/*
 * Holds an int set by the constructor and read through getValue.
 */
package unnamed;

public class ValueHolder2 {
    public int value;

    public int getValue() {
        return this.value;
    }

    public ValueHolder2(boolean flag, int value) {
        this.value = value;
    }
}

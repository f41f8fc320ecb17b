/*
 * Mutable holder for one nullable Integer, read and written through accessors.
 */
package unnamed;

public class IntegerHolder {
    public Integer value;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}

/*
 * Mutable int holder. The field initializer of 2 is always replaced, because the only constructor
 * assigns the argument.
 */
package unnamed;

public class ValueHolder3 {
    public int value = 2;

    public ValueHolder3(int value){
        this.value = value;
    }
}

/*
 * Its constructor accepts an int and a boolean, and the class holds no state.
 */
package unnamed;

public class ToggleConfig {

    public ToggleConfig(int grey, boolean flag) {
    }
}

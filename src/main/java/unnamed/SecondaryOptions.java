/*
 * Options type that adds nothing to its base except the constructor.
 */
package unnamed;

public class SecondaryOptions extends BaseOptions {
    public SecondaryOptions(boolean success, int code) {
        super(success, code);
    }
}

/*
 * Holds one static method that takes no arguments and does nothing.
 */
package unnamed;

public class PlaceholderUtils {

    public static void noOp(){
    }
}

/*
 * Offers a static method that returns at once and does nothing.
 */
package unnamed;

public class NoOpHelper {
  public static void noOp() {}
}

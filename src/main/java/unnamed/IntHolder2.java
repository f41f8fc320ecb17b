/*
 * Mutable box with one public int that callers read and write directly.
 */
package unnamed;

public class IntHolder2 {
    public int value;
}

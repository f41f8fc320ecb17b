/*
 * Checked exception built from either a message or a wrapped cause.
 */
package unnamed;

public class WrappedException2 extends Exception {
    public WrappedException2(String msg) {
        super(msg);
    }

    public WrappedException2(Exception e) {
        super(e);
    }
}

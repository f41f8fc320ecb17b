/*
 * Shared static object that code can synchronize on.
 */
package unnamed;

public class LockHolder {
    public static Object LOCK = new Object();
}

/*
 * Runnable whose run does nothing, usable wherever a no-op task is required.
 */
package unnamed;

public class EmptyRunnable implements Runnable {
    @Override
    public void run() {
        // ignore
    }
}

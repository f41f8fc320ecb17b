/*
 * Stops its worker; throws NullPointerException if worker was never set.
 */
package unnamed;

public class Forwarder {
    public Worker worker;
    public void stop() {
        worker.stop();
    }
}

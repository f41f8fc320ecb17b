package unnamed;

/**
 * The work behind a Forwarder, which stop ends.
 */
public interface Worker {
    void stop();
}

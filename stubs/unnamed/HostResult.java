// Stand-in for the HTTP DNS SDK's host result: a resolved host, valid until invalidated.
package unnamed;

public class HostResult {
    public volatile boolean valid = true;

    public void invalidate() {
        valid = false;
    }
}

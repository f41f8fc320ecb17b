// Stand-in for the HTTP DNS SDK's host result: a resolved host, valid until invalidated; made from
// the HTTP DNS server's answer, or, where that fails, from the host and its timeout as a fallback.
package unnamed;

public class HostResult {
    public volatile boolean valid = true;
    public String answer;
    public String host;
    public long timeout;
    public boolean cacheEnabled;

    public HostResult(String answer, boolean cacheEnabled) {
        this.answer = answer;
        this.cacheEnabled = cacheEnabled;
    }

    public HostResult(String host, long timeout, boolean cacheEnabled) {
        this.host = host;
        this.timeout = timeout;
        this.cacheEnabled = cacheEnabled;
    }

    public void invalidate() {
        valid = false;
    }
}

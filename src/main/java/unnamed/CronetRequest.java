/*
 * Describes one request to a host and port, tagged with a random UUID and sent through the shared
 * SsCronetHttpClient. A latch with a count of one lets one thread block in awaitCompletion until
 * another thread calls signalDone.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.http.cronet.impl.SsCronetHttpClient;
import com.bytedance.ttnet.TTNetInit;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class CronetRequest {
    public String host;
    public int port;
    public String requestId;
    public StringListHolder callback;
    public java.util.concurrent.CountDownLatch latch;

    public void send() throws Exception {
        SsCronetHttpClient client = SsCronetHttpClient.getInstance(TTNetInit.getTTNetDepend().getContext());
        client.sendRequest(this.host, this.port, this.requestId);
    }

    public void awaitCompletion() throws InterruptedException {
        // Has no timeout: the call blocks until signalDone runs or the thread is interrupted.
        this.latch.await();
    }

    public void signalDone() {
        this.latch.countDown();
    }

    public String getRequestId() { return this.requestId; }
    public void setCallback(StringListHolder holder) { this.callback = holder; }
    public StringListHolder getCallback() { return this.callback; }

    public CronetRequest(String host, int port) {
        this.host = host;
        this.port = port;
        this.requestId = UUID.randomUUID().toString();
        // With a count of one, the first signalDone releases every waiter, and further calls
        // change nothing.
        this.latch = new java.util.concurrent.CountDownLatch(1);
    }
}

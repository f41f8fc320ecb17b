/*
 * Callback that receives a request's URL, status, error, body bytes and headers on a worker
 * thread.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface ResponseCallback {
    void onResponse(String url, int statusCode, Throwable t, byte[] data, Map<String, List<String>> headers);
}

/*
 * Posts an optional byte payload to a URL as a gzip-compressed HTTP body and hands the outcome to
 * a callback. run must execute on the client's worker thread. It opens the connection, adds
 * headers and streams the compressed body, then reads the status, headers and response body. Each
 * exit from the try block disconnects and posts one UploadResultTask to the client's scheduler,
 * and that task carries the callback. This holds for success, for an IOException and for any other
 * throwable.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

@WorkerThread
public final class HttpPostTask implements Runnable {
    public final NetworkClient client;
    public final URL endpoint;
    public final byte[] payload;
    public final UploadCallback callback;
    public final String appId;
    public final Map<String, String> headers;

    public HttpPostTask(NetworkClient client, String appId, URL endpoint, byte[] payload, Map headers, UploadCallback callback) {
        this.client = client;
        // appId must be non-empty, and endpoint and callback non-null; payload and headers may be
        // null.
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotNull(endpoint);
        Preconditions3.checkNotNull(callback);
        this.endpoint = endpoint;
        this.payload = payload;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.client.checkOnWorkerThread();
        OutputStream outputStream = null;
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> headerFields = null;
        // Stays 0 when the failure comes before a status is read, just as headerFields stays null.
        int responseCode = 0;
        byte[] response;
        try {
            httpURLConnection = this.client.openConnection(this.endpoint);
            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Without a payload no body is written, and getResponseCode below opens the connection
            // by itself.
            if (this.payload != null) {
                byte[] compressed = this.client.getUtils().gzip(this.payload);
                this.client.getLogger().verbose().logWithArg("Uploading data. size", compressed.length);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                // The announced length is that of the compressed bytes. It must be set before
                // connect, so the body goes out with a fixed Content-Length rather than in chunks.
                httpURLConnection.setFixedLengthStreamingMode(compressed.length);
                httpURLConnection.connect();
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(compressed);
                outputStream.close();
                // Closed successfully; a later failure does not close it again
                outputStream = null;
            }
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            response = NetworkClient.readResponseBody(this.client, httpURLConnection);
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.client.getLogger().error().logWithArgs("Error closing HTTP compressed POST connection output stream. appId", AppConfig2.formatAppId(this.appId), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.client.getScheduler().post(new UploadResultTask(this.appId, this.callback, responseCode, e, null, headerFields, null));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.client.getLogger().error().logWithArgs("Error closing HTTP compressed POST connection output stream. appId", AppConfig2.formatAppId(this.appId), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.client.getScheduler().post(new UploadResultTask(this.appId, this.callback, responseCode, null, null, headerFields, null));
            throw th;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        this.client.getScheduler().post(new UploadResultTask(this.appId, this.callback, responseCode, null, response, headerFields, null));
    }
}

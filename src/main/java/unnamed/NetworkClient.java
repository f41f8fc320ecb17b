/*
 * Abstract HTTP client behind a replaceable process-wide instance, which starts as
 * DefaultNetworkClient. Subclasses supply form, byte and plain posts, and per-request options
 * carry a gzip permission flag; a helper gzips byte arrays in memory.
 */
package unnamed;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class NetworkClient {
    public static NetworkClient instance = new DefaultNetworkClient();

    public static NetworkClient getInstance() {
        return instance;
    }

    public static void setInstance(NetworkClient networkClient) {
        // Null or the current instance is ignored, so the held client is never cleared.
        if (networkClient != null && networkClient != instance) {
            instance = networkClient;
        }
    }

    public static class RequestOptions {
        public boolean allowGzip;
    }

    public static byte[] gzipCompress(byte[] inputBytes) throws Exception {
        GZIPOutputStream zipStream = null;
        try {
            ByteArrayOutputStream bytesOutput = new ByteArrayOutputStream(8192);
            zipStream = new GZIPOutputStream(bytesOutput);
            zipStream.write(inputBytes);
            // Closing before toByteArray writes the gzip trailer so the bytes are complete;
            // nulling afterwards stops the finally block from closing a second time.
            zipStream.close();
            zipStream = null;
            return bytesOutput.toByteArray();
        } finally {
            // Reached with a live stream only when write or close threw; the stream is closed and
            // the exception still propagates.
            if (zipStream != null) {
                zipStream.close();
            }
        }
    }

    public abstract String postForm(String url, List<Pair<String, String>> entryList, Map<String, String> headers,
                                    RequestOptions requestOptions) throws NetworkException;

    public String sendRequest(String url, List<Pair<String, String>> entryList) throws NetworkException {
        RequestOptions options = new RequestOptions();
        // Convenience form post with gzip allowed and no extra headers.
        options.allowGzip = true;
        return postForm(url, entryList, null, options);
    }

    public abstract String postBytes(String url, byte[] data, Map<String, String> headers,
                                     RequestOptions requestOptions) throws NetworkException;

    public abstract String postRequest(String url, Map<String, String> headers, RequestOptions requestOptions)
            throws Exception;

    public byte[] fetchBytes(String url, byte[] data, Map<String, String> headers, RequestOptions requestOptions)
            throws NetworkException {
        return null;
    }
}

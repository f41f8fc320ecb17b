/*
 * Picasso request handler that fetches http and https URIs through a Downloader. load returns a
 * ready bitmap when the response has one, and otherwise the raw stream, tagged DISK or NETWORK
 * from the response's cached flag. It records the sizes of network downloads in Stats. It reports
 * a retry count of two and allows retries while the network is connected or its state is unknown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

public class NetworkRequestHandler extends RequestHandler {
    public final Downloader downloader;
    public final Stats stats;

    /**
     * Thrown by load when a cached response has a zero content length.
     */
    public static class DownloadException extends IOException {
        public DownloadException(String message) {
            super(message);
        }
    }

    public NetworkRequestHandler(Downloader downloader, Stats stats) {
        this.downloader = downloader;
        this.stats = stats;
    }

    @Override
    public boolean canHandleRequest(Request2 request) {
        // The match is exact, so only lowercase schemes are handled; a null scheme matches
        // neither.
        String scheme = request.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public RequestHandler.Result2 load(Request2 request, int flags) throws IOException {
        Picasso.LoadedFrom loadedFrom;
        Downloader.Response response = this.downloader.load(request.uri, request.networkPolicy);
        if (response == null) {
            return null;
        }
        if (response.cached) {
            loadedFrom = Picasso.LoadedFrom.DISK;
        } else {
            loadedFrom = Picasso.LoadedFrom.NETWORK;
        }
        Bitmap bitmap = response.getBitmap();
        // A decoded bitmap is preferred; the stream is read only when no bitmap came back.
        if (bitmap != null) {
            return new RequestHandler.Result2(bitmap, loadedFrom);
        }
        InputStream stream = response.getInputStream();
        if (stream == null) {
            return null;
        }
        // An empty cached body counts as a failure. The stream is closed before throwing because
        // no Result2 will own it.
        if (loadedFrom == Picasso.LoadedFrom.DISK && response.getContentLength() == 0) {
            Utils.closeQuietly(stream);
            throw new DownloadException("Received response with 0 content-length header.");
        }
        // Only network loads with a known positive length are counted; a length of 0 or a negative
        // (unknown) length is skipped.
        if (loadedFrom == Picasso.LoadedFrom.NETWORK && response.getContentLength() > 0) {
            this.stats.downloadFinished(response.getContentLength());
        }
        return new RequestHandler.Result2(stream, loadedFrom);
    }

    @Override
    public int getRetryCount() {
        return 2;
    }

    @Override
    public boolean shouldRetry(boolean flag, NetworkInfo networkInfo) {
        // A null NetworkInfo means the state is unknown, so it still retries; only a known
        // disconnected network refuses.
        if (networkInfo == null || networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean supportsReplay() {
        return true;
    }
}

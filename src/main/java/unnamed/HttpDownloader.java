/*
 * Opens HTTP(S) connections with fixed timeouts and no automatic redirects, reads a response body
 * into a byte array, and reports whether the device has a connected network. The constructor
 * decides once whether HTTPS connections get a custom socket factory, openHttpConnection applies
 * it, and readFully consumes the stream the connection returns.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpDownloader extends InitializableComponent {
    /**
     * Non-null only below API level 19, where HTTPS connections get this wrapper; on newer levels
     * it stays null and the platform default factory is kept.
     */
    public final SSLSocketFactory sslSocketFactory;

    public HttpDownloader(ComponentContext context) {
        super(context);
        this.sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new TlsSocketFactoryWrapper() : null;
    }

    @Override
    public final boolean isInitRequired() {
        return false;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        // A SecurityException here, for example without network-state permission, leaves
        // networkInfo null, so the method reports no network instead of throwing.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @WorkerThread
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // Non-HTTP schemes such as file: yield a URLConnection that is not an HttpURLConnection
        // and are rejected with an IOException.
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        if (this.sslSocketFactory != null && (connection instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(this.sslSocketFactory);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        // Although called on one connection, this sets the default cache flag for URLConnections
        // created afterwards.
        httpURLConnection.setDefaultUseCaches(false);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response reaches the caller as is.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }

    @WorkerThread
    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            // Reads in 1024-byte chunks until read returns 0 or -1; the stream is closed in
            // finally both on success and on IOException, while the connection itself is left
            // open.
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public static byte[] readBytes(HttpDownloader downloader, HttpURLConnection connection) throws IOException {
        return readFully(connection);
    }
}

/*
 * Resolves one host name through an HTTP DNS service and is meant to run as a Callable on an
 * executor. call builds a query URL from the service host, the host and appId, reads a 200
 * response body as one string, and wraps it in a HostResult. On any other response code or any
 * exception, it builds a fallback HostResult from the host and timeout instead. Either result goes
 * into the shared cache while it holds fewer than 100 hosts, and then the cache is told the host
 * is resolved.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public class HostResolveTask implements Callable<HostResult> {
    public final String host;
    public final Context context;
    public final int appId;
    public final HttpDnsConnectivityCache cache;
    public final long timeout;
    public final String serviceHost;

    public HostResolveTask(String host, Context context, int appId, HttpDnsConnectivityCache cache, long timeout, String serviceHost) {
        this.host = host;
        this.context = context;
        this.appId = appId;
        this.cache = cache;
        this.timeout = timeout;
        this.serviceHost = serviceHost;
    }

    @Override
    public HostResult call() {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        HostResult hostResult = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Tags this thread's socket traffic so TrafficStats counts it separately; only
                // done on API 14 and above.
                TrafficStats.setThreadStatsTag(40965);
            }
            String url = "https://" + this.serviceHost + "/q?host=" + this.host + "&aid=" + this.appId + "&p=android&tt-httpdns=1";
            if (NetLogger.isDebugEnabled()) {
                NetLogger.debug(url);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Fixed 15 second limits; the timeout field is only passed to the fallback result
            // below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuilder result = new StringBuilder();
                String line;
                // Lines are joined with no separator, so a multi-line body becomes one string.
                while((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                NetLogger.debug("resolve host: " + this.host + ", return: " + result.toString());
                hostResult = new HostResult(result.toString(), this.cache.isEnabled());
            } else {
                NetLogger.warn("response code is " + connection.getResponseCode() + " expect 200");
            }

        } catch (Exception ex) {
            // Every exception is swallowed here, leaving hostResult null so the fallback below
            // applies.
            NetLogger.debug("resolve fail: " + ex);

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ex) {
                NetLogger.logException(ex);
            }
        }

        // Null here means a non-200 response or an exception.
        if (hostResult == null) {
            hostResult = new HostResult(this.host, this.timeout, this.cache.isEnabled());
        }
        // With 99 hosts cached, this result is stored and the count reaches 100; after that,
        // results are returned but not stored.
        if (this.cache.getHostCount() < 100) {
            this.cache.putResult(this.host, hostResult);
        } else {
            NetLogger.debug("the total number of hosts is exceed 100");
        }
        // Runs whether or not the result was stored.
        this.cache.onHostResolved(this.host);
        return hostResult;
    }
}

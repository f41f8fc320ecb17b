/*
 * Fetches text over HTTP GET from a fixed base URL and reports request failures. Each fetchText
 * overload ends in the four-argument version, which joins the base URL with a relative path, turns
 * query values into strings, and passes everything to the injected HTTP interface. That call
 * blocks and returns the response body. Error reporting lives in the companion: it prints the
 * stack trace and, unless the exception is a SilentException, sends it to the app-wide logger.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.WorkerThread;

import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface;
import com.bytedance.retrofit2.client.Header;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String baseUrl;
    public final TTNetHttpInterface httpInterface;

    public ApiClient(String hostAndBasePath, TTNetHttpInterface httpInterface) {
        Intrinsics.checkNotNullParameter(hostAndBasePath, "hostAndBasePath");
        Intrinsics.checkNotNullParameter(httpInterface, "httpInterface");
        this.baseUrl = hostAndBasePath;
        this.httpInterface = httpInterface;
    }

    /**
     * Bits of mask mark omitted arguments: 2 clears queryMap, 4 sets maxLength to -1, 8 clears
     * headers. relativePath has no default.
     */
    public static    String fetchText$default(ApiClient apiClient, String relativePath, Map queryMap, int maxLength, List headers, int mask, Object marker) throws Exception {
        if ((mask & 2) != 0) {
            queryMap = null;
        }
        if ((mask & 4) != 0) {
            maxLength = -1;
        }
        if ((mask & 8) != 0) {
            headers = null;
        }
        return apiClient.fetchText(relativePath, queryMap, maxLength, headers);
    }

    /**
     * Static forwarder, so Java callers can report errors without going through Companion.
     */
    public static void reportError(String url, Exception e) {
        Companion.reportError(url, e);
    }

    @WorkerThread
    public final String fetchText(String relativePath) throws Exception {
        // A maxLength of -1 and null query map and headers are the same values fetchText$default
        // uses when those arguments are omitted.
        return fetchText(relativePath, null, -1, null);
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final TTNetHttpInterface getHttpInterface() {
        return this.httpInterface;
    }

    @WorkerThread
    public final    String fetchText(String relativePath, Map<String, ?> queryMap, int maxLength, List<Header> headers) throws Exception {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        TTNetHttpInterface httpInterface2 = this.httpInterface;
        // No separator is inserted, so "api" + "items" gives "apiitems". Either baseUrl must end
        // with a slash or relativePath must start with one.
        String url = this.baseUrl + relativePath;
        Map<String, String> map2 = null;
        if (queryMap != null) {
            // mapCapacity sizes the map so every entry fits without rehashing. LinkedHashMap keeps
            // the caller's iteration order.
            Map map3 = new LinkedHashMap(MapsKt.mapCapacity(queryMap.size()));
            Iterator<? extends Map.Entry<String, ?>> it2 = queryMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                // String.valueOf turns a null value into the text "null" instead of dropping it.
                // For example, {"page": 2} becomes {"page": "2"}.
                map3.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            map2 = map3;
        }
        // execute() runs the request synchronously on the calling thread, which is why this method
        // is marked @WorkerThread.
        String body = httpInterface2.get(url, map2, maxLength, headers, true).execute().body();
        // Throws if the body is null, so callers never get null back.
        Intrinsics.checkNotNullExpressionValue(body, "httpInterface.get(\n     \u2026       ).execute().body()");
        return body;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void reportError(String url, Exception e) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(e, "e");
            e.printStackTrace();
            // A SilentException is printed locally but is not sent to the app logger.
            if (!(e instanceof SilentException)) {
                AppHolder.Companion.getInstance().safeLogException(e);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Performs blocking GET requests for text through a TTNet HTTP interface, building each URL by
 * joining the stored base directly to a relative path. The one-argument fetchText overload and the
 * static fetchText$default bridge both lead into the four-argument fetchText, which turns query
 * values into strings and returns the response body. Errors go to callers, who can pass them to
 * reportError on the nested Companion. That method prints the stack trace and logs each exception
 * except SilentException through the app holder.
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
     * Bitmask of omitted arguments: bit 2 sets the map to null, bit 4 sets the int to -1, and bit
     * 8 sets the header list to null. For example, a mask of 6 keeps only the list as passed. Bit
     * 1 is never checked, because the path is always required.
     */
    public static    String fetchText$default(ApiClient apiClient, String str, Map map, int i, List list, int i2, Object obj) throws Exception {
        if ((i2 & 2) != 0) {
            map = null;
        }
        if ((i2 & 4) != 0) {
            i = -1;
        }
        if ((i2 & 8) != 0) {
            list = null;
        }
        return apiClient.fetchText(str, map, i, list);
    }

    public static void reportError(String url, Exception e) {
        Companion.reportError(url, e);
    }

    @WorkerThread
    public final String fetchText(String relativePath) throws Exception {
        return fetchText(relativePath, null, -1, null);
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final TTNetHttpInterface getHttpInterface() {
        return this.httpInterface;
    }

    @WorkerThread
    public final    String fetchText(String str, Map<String, ?> map, int i, List<Header> list) throws Exception {
        Intrinsics.checkNotNullParameter(str, "relativePath");
        TTNetHttpInterface httpInterface2 = this.httpInterface;
        // No separator is inserted, so the base must end with a slash or the path must begin with
        // one; for example "host/api" plus "/feed" gives "host/api/feed".
        String url = this.baseUrl + str;
        Map<String, String> map2 = null;
        if (map != null) {
            // Each value goes through String.valueOf, so a null value becomes the text "null" and
            // a number becomes its decimal form; the source map's iteration order is kept.
            Map map3 = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            Iterator<? extends Map.Entry<String, ?>> it2 = map.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                map3.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            map2 = map3;
        }
        // The call blocks until the response arrives, which is why the method is marked
        // WorkerThread; the trailing true flag is passed as given.
        String body = httpInterface2.get(url, map2, i, list, true).execute().body();
        // A null body throws here instead of being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(body, "httpInterface.get(\n     \u2026       ).execute().body()");
        return body;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void reportError(String str, Exception exc) {
            Intrinsics.checkNotNullParameter(str, "url");
            Intrinsics.checkNotNullParameter(exc, "e");
            exc.printStackTrace();
            // SilentException is still printed but is not forwarded to the app's exception log.
            if (!(exc instanceof SilentException)) {
                AppHolder.Companion.getInstance().safeLogException(exc);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

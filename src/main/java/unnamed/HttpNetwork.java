/*
 * Implements the INetWork contract on top of the shared HTTP client from NetworkConfig. Each
 * request method returns null for a null or empty URL. Otherwise it records the URL's path in
 * seenPaths and sends the request. It wraps the status code, converted headers and string body in
 * a NetworkResponse, or returns null when the client gives no response. File upload happens only
 * for the "avatar" key, through a multipart post, and checkResponseException maps failures to
 * integer codes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.sdk.account.INetWork;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HttpNetwork implements INetWork {
    /**
     * Holds the URL paths requested through this instance in insertion order. A repeated path is
     * stored once, and entries are never removed here.
     */
    public final Set<String> seenPaths = new LinkedHashSet();

    public final void recordPath(String urlStr) {
        boolean isEmpty = urlStr == null || urlStr.length() == 0;
        if (isEmpty) {
            return;
        }
        try {
            Uri uri = Uri.parse(urlStr);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            CharSequence path = uri.getPath();
            isEmpty = path == null || path.length() == 0;
            if (isEmpty) {
                return;
            }
            Set<String> set = this.seenPaths;
            String path2 = uri.getPath();
            Intrinsics.checkNotNull(path2);
            Intrinsics.checkNotNullExpressionValue(path2, "uri.path!!");
            set.add(path2);
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a single multipart file part keyed by fileKey and posts it with the form params. It
     * checks no URL and records no path itself, leaving both to its caller.
     */
    public final NetworkResponse postTypedFile(String urlStr, Map<String, String> params,
                                                String fileKey, String filePath, List<NetworkHeader> headers) {
        FileTypedOutput output = new FileTypedOutput(filePath, fileKey);
        SsResponse<String> response = NetworkConfig.INSTANCE.getHttpClient().postMultiPartResponse(urlStr, params, HeaderUtils2.toHeaders(headers), MapUtils.toMap(PairFactory.create(fileKey, output)));
        if (response != null) {
            return new NetworkResponse(urlStr, response.code(), HeaderUtils2.fromHeaders(response.headers()), response.body());
        }
        return null;
    }

    @Override // com.bytedance.sdk.account.INetWork
    public int checkResponseException(Context context, Throwable exception) {
        if (exception instanceof HttpStatusException) {
            // A 503 status maps to -19, any other HTTP status failure maps to -16, and every other
            // throwable maps to 0.
            return ((HttpStatusException) exception).getStatusCode() == 503 ? -19 : -16;
        }
        return 0;
    }

    @Override // com.bytedance.sdk.account.INetWork
    public NetworkResponse executeGet(int timeout, String url, List<NetworkHeader> headers) {
        boolean isEmpty = url == null || url.length() == 0;
        if (isEmpty) {
            return null;
        }
        recordPath(url);
        // Null headers are passed on as null rather than converted.
        SsResponse<String> response = SsApiRequester.getResponse$default(NetworkConfig.INSTANCE.getHttpClient(), url, null, timeout, headers != null ? HeaderUtils2.toHeaders(headers) : null, false, 16, null);
        if (response != null) {
            return new NetworkResponse(url, response.code(), HeaderUtils2.fromHeaders(response.headers()), response.body());
        }
        return null;
    }

    @Override // com.bytedance.sdk.account.INetWork
    public NetworkResponse executePost(int timeout, String url, Map<String, String> params, List<NetworkHeader> headers) {
        boolean isEmpty = url == null || url.length() == 0;
        if (isEmpty) {
            return null;
        }
        recordPath(url);
        // The params map is sent as a form body with the given timeout.
        SsResponse<String> response = NetworkConfig.INSTANCE.getHttpClient().postFormResponse(url, params, timeout, HeaderUtils2.toHeaders(headers));
        if (response != null) {
            return new NetworkResponse(url, response.code(), HeaderUtils2.fromHeaders(response.headers()), response.body());
        }
        return null;
    }

    @Override // com.bytedance.sdk.account.INetWork
    public NetworkResponse postFile(int timeout, String url, Map<String, String> params, String fileKey, String filePath, List<NetworkHeader> headers) {
        boolean isEmpty = url == null || url.length() == 0;
        if (!isEmpty) {
            recordPath(url);
            // Any other file key, or an empty URL, yields null without a request. The timeout is
            // not used on the avatar path, since postTypedFile takes none.
            if (Intrinsics.areEqual(fileKey, "avatar")) {
                return postTypedFile(url, params, fileKey, filePath, headers);
            }
        }
        return null;
    }
}

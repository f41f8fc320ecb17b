/*
 * Lets web content ask native code to make an HTTP GET or POST and get the outcome back as a
 * bridge event. handleRequest reads the url, queryData, key, method and callback parameters from
 * the URI and picks the method. performQuery runs the request on an IO executor and parses the
 * reply as JSON. A successful reply is dispatched to the callback. Any other outcome produces a
 * failure event that carries the key and a localized error message.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.web.impl.R;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbRequestHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsbQueryHandler implements IJsbRequestHandler {

    /**
     * Static forwarders let the anonymous Runnable in performQuery reach this handler's instance
     * methods.
     */
    public static final void sendFailureFrom(JsbQueryHandler handler, WebJsBridge bridge, String callbackKey, String key) {
        handler.sendFailure(bridge, callbackKey, key);
    }

    public static final void sendResponseFrom(JsbQueryHandler handler, WebJsBridge bridge, String callbackKey, JSONObject data) {
        handler.sendResponse(bridge, callbackKey, data);
    }

    @Override
    public void handleRequest(final WebJsBridge bridge, Uri uri) {
        Intrinsics.checkNotNullParameter(bridge, "$this$handleRequest");
        Intrinsics.checkNotNullParameter(uri, "uri");

        final String url = UriParams.getQueryParameter(uri, "url");
        final String queryData = UriParams.getQueryParameter(uri, "queryData");
        final String key = UriParams.getQueryParameter(uri, "key");
        String methodType = UriParams.getQueryParameter(uri, "method");
        final String callback = UriParams.getQueryParameter(uri, "callback");
        // A missing or blank method defaults to GET, and matching ignores case. For example,
        // "post" selects POST, while "put" sets both flags false and leads to a failure event.
        boolean isGET =  methodType != null && !StringsKt.isBlank(methodType) ?
                StringsKt.equals("GET", methodType, true) :
                true;
        boolean isPOST =  isGET ? false : StringsKt.equals("POST", methodType, true);
        if (!(isGET || isPOST)) {
            sendFailure(bridge, callback, key);
        } else {
            performQuery(bridge, isGET, url, key, callback, queryData);
        }
    }

    public final void sendFailure(WebJsBridge bridge, String callbackKey, String key) {
        String string = null;
        // A failure is sent only when the bridge has a context; without one, nothing is dispatched
        // and the callback never fires.
        if (bridge.getContext() != null) {
            try {
                JSONObject resData = new JSONObject();
                resData.put("key", key);
                resData.put("message", "fail");
                Context context = bridge.getContext();
                if (context != null) {
                    string = context.getString(R.string.ss_error_unknown);
                }
                resData.put("error_message", string);
                bridge.dispatchEvent(callbackKey, resData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void sendResponse(WebJsBridge bridge, String callbackKey, JSONObject data) {
        bridge.dispatchEvent(callbackKey, data);
    }

    public final void performQuery(final WebJsBridge bridge, final boolean isGet, final String url, final String key, final String callback, final String queryData) {
        ExecutorHolder2.getIoDispatcher().getExecutor()
                .execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            final String data;
                            if (isGet) {
                                SsApiRequester client = NetworkConfig.INSTANCE.getHttpClient();
                                Map params = new LinkedHashMap<>();
                                // For GET, queryData must be JSON object text, or the constructor
                                // throws and the catch below reports failure. Each top-level value
                                // is turned into a string parameter by optString, so a nested
                                // object is sent as its JSON text.
                                JSONObject queryObj = new JSONObject(queryData);
                                Iterator<String> keys = queryObj.keys();
                                while (keys.hasNext()) {
                                    String k = keys.next();
                                    Intrinsics.checkNotNullExpressionValue(k, "k");
                                    String v = queryObj.optString(k);
                                    Intrinsics.checkNotNullExpressionValue(v, "jsonObject.optString(k)");
                                    params.put(k, v);
                                }
                                data = SsApiRequester.fetchString$default(client, url, params, 0, null, 12, null);
                            } else {
                                SsApiRequester client = NetworkConfig.INSTANCE.getHttpClient();
                                // For POST, queryData is parsed with Gson and must be a JSON
                                // object, otherwise getAsJsonObject throws and failure is
                                // reported.
                                JsonElement element = new JsonParser().parse(queryData);
                                Intrinsics.checkNotNullExpressionValue(element, "JsonParser().parse(queryData)");
                                data = SsApiRequester.postJson$default(client, url, element.getAsJsonObject(), 0, null, 12, null);
                            }
                            // A reply that is not a JSON object throws here and becomes a failure
                            // event.
                            final JSONObject dataObj = new JSONObject(data);
                            // Either a "message" or a "data" field equal to "success" counts as
                            // success. The caller's key and original queryData are then copied
                            // into the reply before it is dispatched.
                            if (Intrinsics.areEqual("success", dataObj.optString("message")) || Intrinsics.areEqual("success", dataObj.optString("data"))) {
                                dataObj.put("key", key);
                                dataObj.put("queryData", queryData);
                                sendResponseFrom(JsbQueryHandler.this, bridge, callback, dataObj);
                            } else {
                                sendFailureFrom(JsbQueryHandler.this, bridge, callback, key);
                            }
                        } catch (Exception e) {
                            // Any exception in this block becomes a failure event keyed to the
                            // same callback.
                            sendFailureFrom(JsbQueryHandler.this, bridge, callback, key);
                        }
                    }
                });
    }

}

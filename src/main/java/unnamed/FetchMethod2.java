/*
 * Performs an HTTP GET or POST for a bridge call and returns the parsed JSON response. invoke
 * reads url, method, headers, params and data from the call arguments and runs fetchGet or
 * fetchPost on an IO thread. It then finishes on the main thread, with the response wrapped under
 * "raw". Both fetch methods add params to the URL as query pairs and send headers as pairs built
 * by toParams. fetchPost also encodes the data object as a form or JSON body. The subscription
 * handle is kept so onTerminate can cancel a request that has not finished.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.common.utility.Logger;
import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchMethod2 extends BaseStatefulMethod<JSONObject, JSONObject> {
    /**
     * Set in onSubscribe and stays null until invoke has subscribed, which is why onTerminate
     * checks it before disposing.
     */
    public Disposable disposable;

    @Override
    public void invoke(@NonNull JSONObject params, @NonNull ComponentHolder holder) throws JSONException {
        String url = params.optString("url", "");
        // Lowercasing lets "POST" or "Post" select fetchPost; any other value, such as "put",
        // falls through to a GET.
        String method = params.optString("method", "get").toLowerCase();
        // optJSONObject yields null when a key is missing or not an object, and the fetch methods
        // accept null for headers, params and body.
        JSONObject headers = params.optJSONObject("headers");
        JSONObject data = params.optJSONObject("params");
        JSONObject jsonData = params.optJSONObject("data");
        // The method string is the only item emitted, so map runs exactly one request on the io
        // scheduler; an IOException or JSONException thrown inside map arrives at onError.
        Single.just(method)
                .subscribeOn(Schedulers.io())
                .map(requestMethod -> {
                    if (TextUtils.equals(requestMethod, "post")) {
                        return fetchPost(url, headers, data, jsonData);
                    }
                    return fetchGet(url, headers, data);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(JSONObject t) {
                        JSONObject result = new JSONObject();
                        try {
                            // The caller receives {"raw": response}, so the response object is
                            // nested rather than merged into the result.
                            result.put("raw", t);
                            finishWithResult(result);
                        } catch (JSONException e) {
                            finishWithFailure(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishWithFailure(e);
                    }
                });
    }

    @Override
    public void onTerminate() {
        // Guards against termination before subscription, when no handle exists yet.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static String buildUrl(String url, JSONObject params) {
        UrlBuilder builder = new UrlBuilder(url);
        // optString turns non-string values into text, so params {"id": 5} add the pair id = "5".
        List<QueryParam> paramList = toParams(params);
        for (QueryParam p : paramList) {
            builder.add(p.getName(), p.getValue());
        }
        Logger.d("FetchMethod", "build url is " + builder.build());
        return builder.build();
    }

    public static JSONObject fetchGet(String url,
                                      JSONObject headers,
                                      JSONObject params) throws IOException, JSONException {
        String normalizedUrl = buildUrl(url, params);
        HttpResponse response = ServiceLocator2.getService(INetworkService.class)
                .get(normalizedUrl, toParams(headers))
                .execute();
        // new String(byte[]) decodes with the platform default charset, and a body that is not a
        // JSON object makes the JSONObject constructor throw.
        String responseBody = new String(response.getBody());
        return new JSONObject(responseBody);
    }

    public static JSONObject fetchPost(String url,
                                       JSONObject headers,
                                       JSONObject params,
                                       JSONObject body) throws IOException, JSONException {
        String normalizedUrl = buildUrl(url, params);
        String responseBody;
        // Form encoding is the default; only the JSON branch below replaces it.
        String mediaType = "application/x-www-form-urlencoded; charset=UTF-8";

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Without headers there is no Content-Type to inspect, so the body is always form encoded
        // here.
        if (headers == null) {
            List<FormParam> formParamList = new ArrayList<>();
            if (body != null) {
                Iterator<String> iterator = body.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = body.optString(key, "");
                    FormParam param = new FormParam(key, value);
                    formParamList.add(param);
                }
            }

            for (FormParam formParam : formParamList) {
                // The separator is written only between pairs. For example, {"a":"x y","b":"1"}
                // becomes a=x+y&b=1, because URLEncoder turns a space into "+". Pair order follows
                // keys() iteration.
                if (outputStream.size() > 0) {
                    outputStream.write('&');
                }
                try {
                    String encodedName = URLEncoder.encode(formParam.getName(), "UTF-8");
                    String encodedValue = URLEncoder.encode(formParam.getValue(), "UTF-8");
                    outputStream.write(encodedName.getBytes(Charset.forName("UTF-8")));
                    outputStream.write('=');
                    outputStream.write(encodedValue.getBytes(Charset.forName("UTF-8")));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            // optString returns "" when the header is absent, which routes to the form branch.
            // Both the header key and the "json" substring are matched case-sensitively.
            String contentType = headers.optString("Content-Type");
            // A JSON content type sends the data object as the raw body
            if (!TextUtils.isEmpty(contentType) && contentType.contains("json")) {
                if (body != null) {
                    // With a null body the request is sent empty, but the media type is still
                    // JSON.
                    outputStream.write(body.toString().getBytes(Charset.forName("UTF-8")));
                }
                mediaType = "application/json; charset=UTF-8";
            } else {
                List<FormParam> formParamList = new ArrayList<>();
                if (body != null) {
                    Iterator<String> iterator = body.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = body.optString(key, "");
                        FormParam formParam = new FormParam(key, value);
                        formParamList.add(formParam);
                    }
                }

                for (FormParam formParam : formParamList) {
                    if (outputStream.size() > 0) {
                        outputStream.write('&');
                    }
                    try {
                        String encodedName = URLEncoder.encode(formParam.getName(), "UTF-8");
                        String encodedValue = URLEncoder.encode(formParam.getValue(), "UTF-8");
                        outputStream.write(encodedName.getBytes(Charset.forName("UTF-8")));
                        outputStream.write('=');
                        outputStream.write(encodedValue.getBytes(Charset.forName("UTF-8")));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // Headers are sent as the same name/value pairs that toParams builds for query strings.
        // The body is whatever the branch above wrote, and it may be zero bytes.
        HttpResponse response = ServiceLocator2.getService(INetworkService.class)
                .post(
                        UrlNormalizer.normalize(normalizedUrl),
                        toParams(headers),
                        mediaType,
                        outputStream.toByteArray())
                .execute();
        responseBody = new String(response.getBody());
        return new JSONObject(responseBody);
    }

    /**
     * Turns each key of a JSON object into a name/value pair, in keys() order. A null object
     * yields an empty list, so absent headers or params add nothing. Missing values become "", and
     * nested objects are added as their string form.
     */
    public static List<QueryParam> toParams(JSONObject json) {
        List<QueryParam> queryParamList = new ArrayList<>();
        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = json.optString(key, "");
                QueryParam param = new QueryParam(key, value);
                queryParamList.add(param);
            }
        }
        return queryParamList;
    }
}

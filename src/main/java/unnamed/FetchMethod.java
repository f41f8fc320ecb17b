/*
 * Handles the "webcast_inroom_fetch" action by sending an HTTP request described in its arguments
 * and acting on the JSON reply. execute2 reads url, method, headers, params and data from the
 * argument map. request then runs on an IO thread, adds the current room's ids and calls getJson
 * or postJson. Both helpers put https and the host domain in front of the url, send headers as
 * name/value pairs and parse the body as JSON. On the main thread, status_code 0 opens the
 * returned schema, any other code shows the returned prompts, and the action then finishes with
 * the reply or an error.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.action.BaseActionMethod;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostNetwork;
import com.bytedance.common.utility.Logger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ActionMethodName("webcast_inroom_fetch")
public class FetchMethod extends BaseActionMethod<JSONObject> {
    /**
     * Set in onSubscribe when the request chain starts, so it holds the handle of the latest
     * request and stays null until execute2 has subscribed.
     */
    public Disposable subscription;

    /**
     * @param url  请求url
     * @param params 通过url访问的参数
     * @return url+参数组成的访问链接
     */
    public static String buildUrl(String url, JSONObject params){
        UrlBuilder urlBuilder = new UrlBuilder(url);
        List<QueryParam> queryParams = toQueryParams(params);
        // Each key of params becomes one query parameter, added in the JSONObject's key order; a
        // null params object adds none.
        for (QueryParam queryParam : queryParams) {
            urlBuilder.add(queryParam.getName(),queryParam.getValue());
        }
        Logger.d("FetchMethod","build url is "+urlBuilder.build());
        return urlBuilder.build();
    }

    public static JSONObject getJson(String url, JSONObject headers, JSONObject urlParams) throws IOException, JSONException {

        String result = "";
        String urlTemp = buildUrl(url, urlParams);
        String hostDomain = ServiceLocator2.getService(IHostNetwork.class).getHostDomain();
        // No separator is added between the host domain and the built url, so any leading slash
        // must come from url itself.
        urlTemp = "https://" + hostDomain + urlTemp;
        INetworkService service = ServiceLocator2.getService(INetworkService.class);
        List<QueryParam> headerParams = toQueryParams(headers);
        HttpResponse response = service.get(urlTemp, headerParams).execute();
        // The body is decoded with the platform default charset and must be a JSON object,
        // otherwise the JSONObject constructor throws JSONException to the caller.
        result = new String(response.getBody());
        return new JSONObject(result);
    }

    public static JSONObject postJson(String url, JSONObject headers, JSONObject urlParams, JSONObject payload) throws IOException, JSONException {

        String result = "";
        String urlTemp = buildUrl(url, urlParams);
        List<FormParam> postData = new ArrayList<>();
        // Values go through optString, so numbers, booleans and nested objects are sent as their
        // string form; a null payload gives an empty body.
        if (payload != null) {
            Iterator<?> keys = payload.keys();
            while (keys.hasNext()) {
                Object next = keys.next();//属性
                String key = (String) next;
                String value = payload.optString(key, "");
                FormParam param = new FormParam(key, value);
                postData.add(param);
            }
        }
        urlTemp = UrlNormalizer.normalize(urlTemp);
        String hostDomain = ServiceLocator2.getService(IHostNetwork.class).getHostDomain();
        urlTemp = "https://" + hostDomain + urlTemp;
        INetworkService service = ServiceLocator2.getService(INetworkService.class);

        // Form-urlencoded body: name=value pairs joined by '&'
        ByteArrayOutputStream bodyBuffer = new ByteArrayOutputStream();
        Iterator<FormParam> iterator = postData.iterator();

        while(iterator.hasNext()) {
            FormParam p = iterator.next();
            if (bodyBuffer.size() > 0) {
                bodyBuffer.write(38);
            }

            try {
                String name = URLEncoder.encode(p.getName(), "UTF-8");
                String value = URLEncoder.encode(p.getValue(), "UTF-8");
                bodyBuffer.write(name.getBytes(Charset.forName("UTF-8")));
                // 61 writes '=' between the encoded name and value. Example: payload {"a":"1
                // 2","b":"c"} gives the body a=1+2&b=c, since URLEncoder turns a space into '+'.
                bodyBuffer.write(61);
                bodyBuffer.write(value.getBytes(Charset.forName("UTF-8")));
            } catch (IOException e) {
                // The checked exceptions come from the declared signatures of URLEncoder.encode
                // and OutputStream.write and are rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        byte[] data = bodyBuffer.toByteArray();

        List<QueryParam> queryParams = toQueryParams(headers);
        HttpResponse response = service.post(urlTemp, queryParams,"application/x-www-form-urlencoded; charset=UTF-8", data).execute();
        result = new String(response.getBody());
        return new JSONObject(result);
    }

    private JSONObject request(JSONObject data,String url,JSONObject headers,JSONObject urlParams,String method) throws Exception {
        JSONObject result;
        // Only the exact string "post" sends a POST, and any other method such as "get" or "put"
        // takes the GET branch. Room ids go into the form body for POST and into the query for
        // GET.
        if (TextUtils.equals(method, "post")) {
            if (data == null) {
                data = new JSONObject();
            }
            addRoomParams(data);
            result = postJson(url, headers, urlParams, data);
        } else {
            if (urlParams == null) {
                urlParams = new JSONObject();
            }
            addRoomParams(urlParams);
            result = getJson(url, headers, urlParams);
        }
        return result;
    }

    /**
     * Used both for url query parameters and for request headers; optString turns non-string
     * values into text.
     */
    public static List<QueryParam> toQueryParams(JSONObject params) {
        List<QueryParam> queryParams = new ArrayList<>();
        if (params != null) {
            Iterator<?> keys = params.keys();
            while (keys.hasNext()) {
                Object next = keys.next();//属性
                String key = (String) next;
                String value = params.optString(key, "");
                QueryParam param = new QueryParam(key, value);
                queryParams.add(param);
            }
        }
        return queryParams;
    }


    @Override
    public void execute2(Map<String, Object> arguments) throws Exception {
        final String url = String.valueOf(arguments.get("url"));
        Object extraModulesObj = arguments.get("method");
        // A missing method defaults to "post", and lowercasing lets "POST" match in request. Each
        // of headers, params and data must have JSON text as its toString, or execute2 throws
        // JSONException before any request is sent.
        final String method = extraModulesObj != null ? extraModulesObj.toString().toLowerCase() : "post";
        Object headersObj = arguments.get("headers");
        JSONObject headers = headersObj != null ? new JSONObject(headersObj.toString()) : null;
        Object paramsObj = arguments.get("params");
        JSONObject params = paramsObj != null ? new JSONObject(paramsObj.toString()) : null;
        Object dataObj = arguments.get("data");
        JSONObject data = dataObj != null ? new JSONObject(dataObj.toString()) : null;
        // The request runs on an IO thread and the reply is handled on the main thread, where the
        // toasts and schema opening happen. Any exception thrown in request, including a network
        // failure or an unparsable body, reaches onError.
        Single
                .just(method)
                .subscribeOn(Schedulers.io())
                .map(s -> this.request(data, url, headers, params, s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        FetchMethod.this.subscription = subscription;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // A reply missing "data" or "status_code" throws JSONException, and so
                            // does a missing "schema" when the code is 0 or a missing "prompts"
                            // otherwise. In each of these cases the action ends with an error
                            // instead of a result.
                            JSONObject data = jsonObject.getJSONObject("data");
                            int status_code = jsonObject.getInt("status_code");
                            if (status_code == 0) {
                                String schema = data.getString("schema");
                                SchemaHandler.getInstance().open(schema);
                            } else {
                                String prompts = data.getString("prompts");
                                ToastUtils.show(prompts);
                            }
                            // Both the schema path and the prompts path finish with the whole
                            // reply, so the caller receives a non-zero status_code as a result,
                            // not as an error.
                            FetchMethod.this.finishWithResult(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            FetchMethod.this.finishWithError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same network-error toast is shown for every failure in request,
                        // including a JSON parse failure.
                        ToastUtils.show(ScreenUtils.getStringById(R.string.ttlive_network_error));
                        FetchMethod.this.finishWithError(e);
                    }
                });
    }

    public final void addRoomParams(JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }

        // Nothing is added when there is no current room. For room id 12 owned by user 34, put
        // sets room_id "12" and anchor_id "34", replacing any values already under those keys.
        IRoomService roomService = ServiceLocator2.getService(IRoomService.class);
        Room room = roomService.getCurrentRoom();
        if (room != null) {
            try {
                params.put("room_id", String.valueOf(room.getId()));
                params.put("anchor_id", String.valueOf(room.getOwnerUserId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

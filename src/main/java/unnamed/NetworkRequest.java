/*
 * Builds and sends one HTTP request with HttpURLConnection and returns its status code and body.
 * The nested Builder fills url and requestBody on a single NetworkRequest, either from a map
 * joined into key=value pairs or from a JSON object's text, and build hands back that same
 * instance. execute opens the connection, writes the body for POST, reads the whole reply through
 * readStream and wraps it in Response2. Any exception inside the request becomes a Response2 with
 * code -1 rather than being thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * NetworkRequest http/https request类，需要在线程中使用
 */
public class NetworkRequest {


    public String url;
    public String requestBody;
    /**
     * Defaults to POST, and Builder has no setter for it, so GET needs this field set directly.
     */
    public boolean isPost = true;

    /*内部Builder核心实现*/
    public static class Builder {
        /**
         * Every setter mutates this one instance, so the object returned by build keeps reflecting
         * later setter calls.
         */
        public NetworkRequest request;

        public Builder() {
            request = new NetworkRequest();
        }

        public Builder setUrl(String url) {
            request.url = url;
            return this;
        }

        /**
         * Shares requestBody with setJsonBody, so whichever runs last decides the body.
         */
        public Builder setParams(Map<String, String> queryParams) {
            request.requestBody = buildQuery(queryParams);
            return this;
        }

        public Builder setJsonBody(JSONObject jsonObject) {
            // A null object leaves any body set earlier untouched.
            if (jsonObject != null) {
                request.requestBody = jsonObject.toString();
            }
            return this;
        }

        /**
         * Joins entries in the map's iteration order without encoding. For example, {a=1, b=2}
         * iterated in that order gives "a=1&b=2". A null map yields null and an empty map yields
         * "".
         */
        public final String buildQuery(Map<String, String> queryMap) {
            String query = null;
            if (queryMap != null) {
                StringBuilder sb = new StringBuilder();
                boolean isFirstQuery = true;
                for (Iterator iter = queryMap.keySet().iterator(); iter.hasNext(); ) {
                    String key = (String) iter.next();

                    if (isFirstQuery) {
                        sb.append(key);
                        sb.append("=");
                        sb.append(queryMap.get(key));
                        isFirstQuery = false;
                    } else {
                        sb.append("&");
                        sb.append(key);
                        sb.append("=");
                        sb.append(queryMap.get(key));
                    }
                }
                query = sb.toString();
            }

            return query;
        }

        public NetworkRequest build() {
            return request;
        }

    }

    /**
     * readLine drops line terminators, so a reply of "x\ny" comes back as "xy". Closing the reader
     * also closes the given stream.
     */
    public final String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        String line;
        StringBuilder sb = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Holds the outcome of execute: the HTTP status and body, or -1 and "error" when the request
     * failed.
     */
    public static class Response2 {
        public int responseCode;
        public String responseBody;

        public Response2(int responseCode, String responseBody) {
            this.responseCode = responseCode;
            this.responseBody = responseBody;
        }

        public String getResponseBody() {
            return responseBody;
        }

        public int getResponseCode() {
            return responseCode;
        }
    }


    /**
     * 发起http请求 注意：本接口禁止在主线程调用！
     */
    public Response2 execute() throws NetworkRequestException {
        CJPayLog.log("iapConnection", "request start");
        // Throws before any connection work when ThreadUtils.isMainThread() reports true.
        if (ThreadUtils.isMainThread()) {//如果是在主线程中调用则抛出异常
            throw new NetworkRequestException("should not use this method in ui thread");
        }
        HttpURLConnection con = null;
        Response2 response2 = null;
        try {
            // A non-empty URL from the config overrides the one set by the Builder and overwrites
            // the field for later calls too.
            if (IapConfigHolder.getConfig() != null && !TextUtils.isEmpty(IapConfigHolder.getConfig().getBoeUrl())) {
                url = IapConfigHolder.getConfig().getBoeUrl();
            }


            con = (HttpURLConnection) new URL(url).openConnection();

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
            } else {
                con.setRequestMethod("GET");
            }
            con.setDoInput(true);
            con.setUseCaches(false);  //不等缓存
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);

            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Accept-Charset", "UTF-8;");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The length is counted in bytes, not characters: "ab" gives 2 and a null body gives
            // 0.
            con.setRequestProperty("Content-Length", "" + (requestBody == null ? 0 : requestBody.getBytes().length));
            con.setRequestProperty("devinfo", DeviceInfoHelper.getDeviceInfo());
            // X-TT-ENV is sent only when the overriding config URL is in use and a non-empty tag
            // is also present.
            if (IapConfigHolder.getConfig() != null && !TextUtils.isEmpty(IapConfigHolder.getConfig().getBoeUrl()) && !TextUtils.isEmpty(IapConfigHolder.getConfig().getBoeTag())) {
                con.setRequestProperty("X-TT-ENV", IapConfigHolder.getConfig().getBoeTag());
            }

            if (isPost) {
                DataOutputStream ds = new DataOutputStream(con.getOutputStream());
                if (TextUtils.isEmpty(requestBody)) {
                    ds.write(new byte[0]);
                } else {
                    ds.write(requestBody.getBytes());
                }
                ds.flush();
                ds.close();
            }

            CJPayLog.log("iapConnection", "request url：" + con.getURL());
            CJPayLog.log("iapConnection", "request begin");

            // For status codes of 400 and above, getInputStream throws, so those replies reach the
            // catch block with -1 instead of their real code.
            InputStream is = con.getInputStream();
            int responseCode = con.getResponseCode();
            final String responseBody = readStream(is);
            CJPayLog.log("iapConnection", responseBody);

            response2 = new Response2(responseCode, responseBody);
            is.close();
        } catch (Exception e) {
            response2 = new Response2(-1, "error");
            CJPayLog.error("iapConnection", "request error:", e);
        } finally {
            // con stays null when the failure happened before openConnection returned.
            if (con != null) {
                con.disconnect();
            }
            CJPayLog.log("iapConnection", "request end");
        }
        return response2;
    }

    public NetworkRequest() {
    }


}

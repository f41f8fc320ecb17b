/*
 * Runs a chain-login API request. createInstance builds the request with the chain-login URL and
 * parameters, the status callbacks parse the server reply into the shared extra object, and
 * buildResponse turns that object into a BaseOptions result for the handler. onSendEvent reports
 * the outcome under a fixed event name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportMobileChainLogin extends BaseApiTask<BaseOptions> {
    /**
     * Shared by the status callbacks, which fill it, and buildResponse, which reads it.
     */
    public ChainLoginExtra extra = new ChainLoginExtra();

    public PassportMobileChainLogin(Context context, RequestConfig requestConfig, AbstractStateHolderBase<BaseOptions> messageHandler) {
        super(context, requestConfig, messageHandler);
    }

    public static PassportMobileChainLogin createInstance(Context context, String sessionKey, String installId, Map<String, String> map, AbstractStateHolderBase<BaseOptions> messageHandler) {
        RequestConfig.Builder requestConfigBuilder = new RequestConfig.Builder();
        requestConfigBuilder.url(AppInfo2.chainLoginUrl());
        requestConfigBuilder.params(buildExtraParams(sessionKey, installId, map));
        return new PassportMobileChainLogin(context, requestConfigBuilder.build(), messageHandler);
    }

    public static Map<String, String> buildExtraParams(String sessionKey, String installId, Map<String, String> map) {
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(sessionKey)) {
            hashMap.put("from_session_key", sessionKey);
        }
        if (!TextUtils.isEmpty(installId)) {
            hashMap.put("from_install_id", installId);
        }
        if (map != null && !map.isEmpty()) {
            // Caller entries are added after the two fixed keys, so a map key named
            // from_session_key or from_install_id replaces them. Null or empty keys are skipped,
            // but null values are kept.
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put(key, map.get(key));
                }
            }
        }
        return hashMap;
    }

    @Override
    public void onSendEvent(BaseOptions baseOptions) {
        EventReporter4.report("passport_mobile_chain_Login", null, null, baseOptions, config);
    }

    @Override
    public BaseOptions buildResponse(boolean success, ResponseData responseData) {
        BaseOptions baseOptions = new BaseOptions(success, 10051);
        if (success) {
            // Success fills only ticket, while failure fills only code and message.
            baseOptions.ticket = this.extra.userInfo;
        } else {
            UserApiResponseData response = this.extra;
            baseOptions.code = response.code;
            baseOptions.message = response.message;
        }
        baseOptions.extra = this.extra.extraJson;
        return baseOptions;
    }

    @Override
    public void onStatusSuccess(JSONObject response, JSONObject data) {
        TicketParser.parseUserInfo(this.extra, response);
        // On success extraJson holds the data object; on error it holds the whole response, as set
        // below.
        this.extra.extraJson = data;
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject data) throws Exception {
        TicketParser.parseError(response, data, this.extra);
        this.extra.extraJson = response;
    }

    public static class ChainLoginExtra extends UserApiResponseData {
        public JSONObject extraJson;
    }
}

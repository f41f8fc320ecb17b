/*
 * Builds and handles an SMS authorization request. create packs the inputs into a WalletRequest
 * and turns it into form parameters for the URL from AppInfo2. The response callbacks then fill
 * that same WalletRequest, which buildResponse wraps as the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SmsAuthorizeRequest extends BaseApiTask<GenericItemWrapper<WalletRequest>> {
    public WalletRequest params;

    public SmsAuthorizeRequest(Context context, RequestConfig config, WalletRequest request, AbstractStateHolderBase callback) {
        super(context, config, callback);
        this.params = request;
    }

    public static SmsAuthorizeRequest create(Context context, String mobile, String sessionId, String captcha, AbstractStateHolderBase callback) {
        WalletRequest params = new WalletRequest(mobile, sessionId, captcha);
        RequestConfig.Builder configBuilder = new RequestConfig.Builder();
        configBuilder.url(AppInfo2.getSmsAuthorizeUrl());
        configBuilder.params(buildParams(params));
        RequestConfig config = configBuilder.build();
        return new SmsAuthorizeRequest(context, config, params, callback);
    }

    public static Map<String, String> buildParams(WalletRequest param) {
        Map<String, String> simpleParams = new HashMap<>();
        // Keys and fields differ in name: userId is sent as mobile, deviceId as captcha and
        // sessionId as code.
        simpleParams.put("mobile", DeprecatedStringUtils.trimOrNull(param.userId));
        // TextUtils.isEmpty treats null and "" alike, so in both cases captcha is left out rather
        // than sent blank.
        if (!TextUtils.isEmpty(param.deviceId)) {
            simpleParams.put("captcha", param.deviceId);
        }
        simpleParams.put("code", DeprecatedStringUtils.trimOrNull(String.valueOf(param.sessionId)));
        // mix_mode and type are the same for every request; type goes out as the string "26".
        simpleParams.put("mix_mode", "1");
        simpleParams.put("type", String.valueOf(26));
        return simpleParams;
    }

    @Override
    public GenericItemWrapper<WalletRequest> buildResponse(boolean isFromCache, ResponseData responseData) {
        return new GenericItemWrapper<>(isFromCache, 10003, this.params);
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject extra) {
        TicketParser.parse(this.params, response);
        // On error the extra object is kept; on success the response object is kept instead.
        this.params.extraInfo = extra;
    }

    @Override
    public void onStatusSuccess(JSONObject response, JSONObject extra) throws Exception {
        try {
            // optString yields "" when token is absent; a thrown exception, such as from a null
            // extra, is printed and the response is still stored.
            this.params.payload = extra.optString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.params.extraInfo = response;
    }

    @Override
    public void onSendEvent(GenericItemWrapper<WalletRequest> result) {
        EventReporter4.report("passport_sms_authorize", null, null, result, config);
    }
}

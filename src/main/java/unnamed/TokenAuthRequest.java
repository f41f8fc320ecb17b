/*
 * API task for an authorization request. create builds the request configuration through
 * TicketParser from the URL, token type, access token, ticket, app id and extra parameters, then
 * adds openId under access_token_secret and the default app info. Status callbacks fill a
 * per-request TokenAuthState, which buildResponse later turns into an ExtendedSettings result that
 * onSendEvent reports.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class TokenAuthRequest extends BaseApiTask<ExtendedSettings> {

    public TokenAuthState authState = new TokenAuthState();

    public TokenAuthRequest(Context context, RequestConfig config, AbstractStateHolderBase<ExtendedSettings> handler) {
        super(context, config, handler);
    }

    @Override
    public void onStatusError(JSONObject baseResponse, JSONObject responseData) {
        TicketParser.fillResponse(authState, baseResponse, responseData);
    }

    public static TokenAuthRequest create(Context context,
                                          String appId,
                                          String tokenUrl,
                                          String ticket,
                                          String tokenType,
                                          String openId,
                                          String accessToken,
                                          Map extraParams,
                                          AbstractStateHolderBase<ExtendedSettings> handler) {
        RequestConfig.Builder builder = TicketParser.createBuilder(tokenUrl, tokenType, accessToken,
                ticket, null, appId, extraParams);
        // The openId argument is sent under the parameter name access_token_secret.
        builder.param("access_token_secret", openId);
        builder.setAppInfo(AppInfo2.getDefault());
        RequestConfig config = builder.build();
        return new TokenAuthRequest(context, config, handler);
    }


    @Override
    public void onStatusSuccess(JSONObject baseResponse, JSONObject responseData) throws Exception {
        // optString yields an empty string when the response has no "token" field.
        authState.token = responseData.optString("token");
    }


    @Override
    public void onSendEvent(ExtendedSettings result) {
        // The platform value is whatever the built config holds under "platform"; it comes through
        // createBuilder or extraParams.
        EventReporter4.report("passport_auth_authorize", config.getParam("platform"), null, result, config);
    }


    @Override
    public ExtendedSettings buildResponse(boolean isSuccess, ResponseData result) {
        // Every result carries 10006 whatever the outcome. On failure the message and code come
        // from authState, which onStatusError filled earlier.
        ExtendedSettings extendedSettings = new ExtendedSettings(isSuccess, 10006);
        if (isSuccess) {
            String token = authState.token;
        } else {
            extendedSettings.errorMessage = authState.errorMessage;
            extendedSettings.errorCode = authState.errorCode;
        }
        return extendedSettings;
    }

    /**
     * Shared by the status callbacks and buildResponse within one request; a new instance is
     * created for each TokenAuthRequest.
     */
    public static class TokenAuthState extends BaseAuthState {
        public String token;
    }
}

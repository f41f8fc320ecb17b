package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the parts of an account call's answer that the calls share.
 */
public final class TicketParser {

    /**
     * Takes the error code and description of a failed answer into the model.
     */
    public static void parse(RequestBase model, JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            data = response;
        }
        model.code = data.optInt("error_code");
        model.prompt = data.optString("description");
    }

    /**
     * Reads the user's record from a successful answer's data.
     */
    public static Ticket parse(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        return new Ticket(data != null ? data : response);
    }

    public static void parseUserInfo(UserApiResponseData into, JSONObject response) {
        into.userInfo = parse(response);
    }

    /**
     * Takes the error code and description of a failed answer's data.
     */
    public static void parseError(JSONObject response, JSONObject data, UserApiResponseData into) {
        into.code = data.optInt("error_code");
        into.message = data.optString("description");
    }

    /**
     * An OAuth request to the passport server's authorize url: the app id, the redirect url or the
     * code, the extra params, whether it comes from the mobile flow and the platform. A form post
     * carries no headers of its own, so headers are not sent.
     */
    public static RequestConfig.Builder buildRequest(String appId, String redirectUrl, String params, String code,
            String isMobileOrigin, String platform, Map headers) {
        return new RequestConfig.Builder().url(AppInfo2.getAuthorizeUrl())
                .param("client_key", appId)
                .param("redirect_uri", redirectUrl)
                .param("params", params)
                .param("code", code)
                .param("is_mobile_origin", isMobileOrigin)
                .param("platform", platform);
    }

    /**
     * A platform request to url: the platform, its app id, access token and code, the user's id,
     * and the extra params.
     */
    @SuppressWarnings("unchecked")
    public static RequestConfig.Builder createBuilder(String platform, String platformAppId, String accessToken,
            String code, String uid, String url, Map extras) {
        return new RequestConfig.Builder().url(url)
                .param("platform", platform)
                .param("platform_app_id", platformAppId)
                .param("access_token", accessToken)
                .param("code", code)
                .param("uid", uid)
                .params(extras);
    }

    /**
     * Takes a failed answer's error code and description into the state.
     */
    public static void fillResponse(BaseAuthState state, JSONObject response, JSONObject data) {
        state.errorCode = data.optInt("error_code");
        state.errorMessage = data.optString("description");
    }

    /**
     * Reads an OAuth answer into its params, and builds the result from them.
     */
    public static final class Parser {
        /**
         * The error code and description, and a cancelled account's details (error 1075).
         */
        public static void parseError(OAuthParams params, JSONObject response) {
            JSONObject data = response.optJSONObject("data");
            if (data == null) {
                data = response;
            }
            params.errorCode = data.optInt("error_code");
            params.errorMsg = data.optString("description");
            params.cancelAvatarUrl = data.optString("avatar_url");
            params.cancelToken = data.optString("token");
            params.cancelTime = data.optLong("cancel_time");
            params.cancelNickName = data.optString("nick_name");
            params.cancelApplyTime = data.optLong("apply_time");
        }

        public static void parseResponse(JSONObject response, JSONObject data, OAuthParams params) {
            params.resultData = data;
        }

        /**
         * The result for the callback: a failure carries the error code and message.
         */
        public static BaseOptions buildResult(OAuthParams params, boolean success, int sourceType) {
            BaseOptions result = new BaseOptions(success, sourceType);
            if (!success) {
                result.code = params.errorCode;
                result.message = params.errorMsg;
            }
            return result;
        }
    }

    /**
     * Moves a register answer between its state and JSON.
     */
    public static final class Helper {
        /**
         * Writes the state's error code and message into the JSON.
         */
        public static void appendState(BaseState state, JSONObject json) {
            try {
                json.put("error_code", state.errorCode);
                json.put("description", state.errorMessage);
            } catch (org.json.JSONException ignored) {
            }
        }

        /**
         * Fills the state from a successful answer's data.
         */
        public static void parseState(JSONObject response, JSONObject data, BaseState state) {
            state.data = data;
            state.token = data.optString("token");
            state.account = data.optString("account");
            state.phone = data.optString("mobile");
            state.expireTime = data.optLong("expire_time");
            state.retryTime = data.optLong("retry_time");
        }
    }
}

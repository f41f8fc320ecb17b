/*
 * Sends a request that binds an email and password to the account and signs the device in, then
 * turns the server reply into a BaseOptions result. create builds the request config from the bind
 * URL and the parameters made by buildParams. The status callbacks store the parsed ticket or the
 * error extra in the instance fields. buildResponse then reads those fields, so it must run after
 * onStatusSuccess or onStatusError. onSendEvent reports the finished options under a fixed event
 * name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindEmailDeviceLoginTask extends BaseApiTask<BaseOptions> {
    /**
     * Set only by onStatusSuccess; stays null on failure.
     */
    public Ticket loginInfo;
    /**
     * Holds the data JSON on success or the error extra on failure, whichever status callback ran
     * last.
     */
    public JSONObject extraJson;

    public BindEmailDeviceLoginTask(Context context, RequestConfig requestConfig, AbstractShareChannel creator) {
        super(context, requestConfig, creator);
    }

    /**
     * 通过邮箱和密码绑定邮箱并进行设备登陆
     */
    public static BindEmailDeviceLoginTask create(Context context, String email, String password, AbstractShareChannel creator) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getBindEmailDeviceLoginUrl());
        builder.params(buildParams(email, password));

        RequestConfig requestConfig = builder.build();
        return new BindEmailDeviceLoginTask(context, requestConfig, creator);
    }

    /**
     * mix_mode is always sent. A null or empty email or password leaves out its key entirely, so
     * the map can hold only mix_mode.
     */
    public static Map<String, String> buildParams(String email, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mix_mode", "1");
        if (!TextUtils.isEmpty(email)) {
            // The value is passed through trimOrNull before it is stored.
            params.put("email", DeprecatedStringUtils.trimOrNull(email));
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", DeprecatedStringUtils.trimOrNull(password));
        }
        return params;
    }

    @Override
    public void onSendEvent(BaseOptions options) {
        EventReporter4.report("passport_bind_email_for_device_login", null, null, options, config);
    }

    @Override
    public BaseOptions buildResponse(boolean success, ResponseData responseData) {
        // The ticket is attached only on success, and the error code and message only on failure.
        BaseOptions options = new BaseOptions(success, 10045);
        if (success) {
            options.ticket = loginInfo;
        } else {
            options.code = responseData.errorCode;
            options.message = responseData.errorMessage;
        }
        // The extra JSON is attached in both cases, so callers can inspect the raw data or error
        // details.
        options.extra = extraJson;
        return options;
    }

    @Override
    public void onStatusError(JSONObject jsonObject, JSONObject extra) {
        this.extraJson = extra;
    }

    @Override
    public void onStatusSuccess(JSONObject dataJson, JSONObject responseJson) throws Exception {
        loginInfo = TicketParser.parse(dataJson);
        this.extraJson = dataJson;
    }
}

/*
 * Builds and handles an email registration request. createTask sets the email register URL and a
 * parameter map, then adds the caller's extra parameters. On a successful reply, onStatusSuccess
 * parses a Ticket, buildResponse copies it into the result options, and onSendEvent reports the
 * outcome together with the request config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailRegisterTask extends BaseApiTask<BaseOptions> {

    public Ticket ticket;

    public EmailRegisterTask(Context context, RequestConfig config, AbstractStateHolderBase<BaseOptions> handler) {
        super(context, config, handler);
    }

    public static EmailRegisterTask createTask(Context context,
                                               String password, String email_ticket, int type, int email_logic_type,
                                               Map<String, String> extraParams, AbstractStateHolderBase<BaseOptions> handler) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getEmailRegisterUrl());
        builder.params(buildParams(password, email_ticket, type, email_logic_type));
        builder.params(extraParams);

        return new EmailRegisterTask(context, builder.build(), handler);
    }

    public static Map<String, String> buildParams(String password, String email_ticket, int type, int email_logic_type) {
        Map<String, String> map = new HashMap<>();
        // Password and email ticket are sent only when non-empty, while type, email_logic_type and
        // mix_mode=1 are always sent; for example, type 3 becomes the string "3".
        if (!TextUtils.isEmpty(password)) {
            map.put("password", DeprecatedStringUtils.trimOrNull(password));
        }
        if (!TextUtils.isEmpty(email_ticket)) {
            map.put("email_ticket", email_ticket);
        }
        map.put("type", DeprecatedStringUtils.trimOrNull(String.valueOf(type)));
        map.put("email_logic_type", String.valueOf(email_logic_type));
        map.put("mix_mode", "1");
        return map;
    }

    @Override
    public BaseOptions buildResponse(boolean succ, ResponseData data) {
        BaseOptions options = new BaseOptions(succ, 10053);
        if (succ) {
            // ticket is set by onStatusSuccess, so it stays null if that step did not run before a
            // successful buildResponse.
            options.ticket = ticket;
        } else {
            // onStatusError stores nothing, so on failure the code and message come only from
            // ResponseData.
            options.code = data.errorCode;
            options.message = data.errorMessage;
        }
        return options;
    }

    @Override
    public void onSendEvent(BaseOptions options) {
        EventReporter4.report("passport_app_email_register_ticket_register", null, null, options, config);
    }

    @Override
    public void onStatusSuccess(JSONObject jsonData, JSONObject e) throws Exception {
        ticket = TicketParser.parse(jsonData);
    }

    @Override
    public void onStatusError(JSONObject jsonData, JSONObject e) {
    }
}

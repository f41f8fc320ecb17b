// Stands in for the account SDK's SMS login request (the account API's quickLogin in AccountApiImpl):
// posts the mobile number and its texted code to the passport server's SMS login, whose user then
// signs in.
package unnamed;

import android.content.Context;

public final class QuickLoginRequest {
    public static PassportRequest<GenericItemWrapper<PushItem>> create(Context context, String mobile, String code, Integer smsActionType, String token, PushSenderBase callback) {
        return PassportRequest.post(context, "/passport/mobile/sms_login/", callback,
                new GenericItemWrapper<>(false, 0, new PushItem(mobile, code)), "mobile", mobile, "code", code);
    }
}

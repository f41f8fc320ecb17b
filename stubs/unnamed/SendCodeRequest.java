// Stands in for the account SDK's SMS code request (the account API's sendCode, sendCode2,
// sendCodeForBind and sendCodeForLogin in AccountApiImpl): asks the passport server to text a code of
// the type (the call's biz id) to the mobile number.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class SendCodeRequest {
    public static PassportRequest<GenericItemWrapper<SendCodeResult>> create(Context context, String mobile, String captcha, int bizId, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithCount(Context context, String mobile, String captcha, int bizId, int retypeTimes, int count, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithExtras(Context context, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithAll(Context context, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithMap(Context context, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, Map extra, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithRequestType(Context context, int scene, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, String tag, String onlyNum, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithSecret(Context context, String mobile, String captcha, String checkToken, int bizId, SendCodeCallback callback) {
        return send(context, mobile, bizId, callback);
    }

    private static PassportRequest<GenericItemWrapper<SendCodeResult>> send(Context context, String mobile, int type, SendCodeCallback callback) {
        return PassportRequest.post(context, "/passport/mobile/send_code/", answer(callback),
                new GenericItemWrapper<>(false, 0, new SendCodeResult(mobile, type)), "mobile", mobile, "type", String.valueOf(type));
    }

    /**
     * The send-code callback as a request's callback: it hears the same answer.
     */
    static AbstractStateHolderBase<GenericItemWrapper<SendCodeResult>> answer(SendCodeCallback callback) {
        return callback == null ? null : new AbstractStateHolderBase<GenericItemWrapper<SendCodeResult>>() {
            @Override
            public void onSuccess(GenericItemWrapper<SendCodeResult> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(GenericItemWrapper<SendCodeResult> response, int error) {
                callback.onError(response, error);
            }
        };
    }
}

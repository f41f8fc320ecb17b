// Stands in for the account SDK's validate sms code request (the account API's requestValidateSMSCode
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class ValidateSmsCodeRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, int bizId, boolean showCaptcha, ValidateSmsCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithCodeType(Context context, String ticket, int bizId, boolean showCaptcha, int codeLength, String type, ValidateSmsCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

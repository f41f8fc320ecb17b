// Stands in for the account SDK's email code request (the account API's emailSendCode in
// AccountApiImpl): asks the passport server to mail a code to the email.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class EmailSendCodeRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, String emailAuthorizeCode, String codeText, int bizId, String codeKey, Map headers, String onlyNum, EmailSendCodeCallback callback) {
        return PassportRequest.post(context, "/passport/email/send_code/", callback, "email", email);
    }

    public static PassportRequest<ApiResponse> createWithCodeType(Context context, String email, String emailAuthorizeCode, String codeText, int bizId, int codeType, String codeKey, Map<String, String> headers, EmailSendCodeCallback callback) {
        return PassportRequest.post(context, "/passport/email/send_code/", callback, "email", email, "type", String.valueOf(codeType));
    }
}

// Stands in for the account SDK's register request (the account API's register in AccountApiImpl): no
// passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class RegisterRequest {
    public static PassportRequest<ApiResponse> create(Context context, String emailAuthorizeCode, String password, String mobileToken, String codeActionType, RegisterCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

// Stands in for the account SDK's account register request (the account API's accountUserNameRegister
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class AccountRegisterRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobile, String password, AccountRegisterCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

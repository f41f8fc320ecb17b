// Stands in for the account SDK's bind login request (the account API's bindLogin in AccountApiImpl):
// no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class BindLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, BindLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithMap(Context context, String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, Map filter, BindLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

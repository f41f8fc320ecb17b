// Stands in for the account SDK's authorize request (the account API's emailAuthorize, mobileAuthorize
// and usernameAuthorize in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class AuthorizeRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobileSlide, String userNameSlide, String url, String content, String method, AuthorizeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

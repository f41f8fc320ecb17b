// Stands in for the account SDK's cancel close account request (the account API's
// cancelCloseAccountWithToken in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class CancelCloseAccountRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, CancelCloseCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

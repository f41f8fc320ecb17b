// Stands in for the account SDK's remove account request (the account API's removeAccount in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class RemoveAccountRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, RemoveAccountCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

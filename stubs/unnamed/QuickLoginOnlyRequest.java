// Stands in for the account SDK's quick login only request (the account API's quickLoginOnly in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class QuickLoginOnlyRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobile, String actionType, String redirect_url, QuickLoginOnlyCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

// Stands in for the account SDK's cancel do request (the account API's cancelDo in AccountApiImpl): no
// passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CancelDoRequest {
    public static PassportRequest<ApiResponse> create(Context context, boolean isCancel, CancelDoCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

// Stands in for the account SDK's logout others request (the account API's logoutOthers in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class LogoutOthersRequest {
    public static PassportRequest<LogoutOthersResult> create(Context context, MessageHandler<LogoutOthersResult> callback) {
        return PassportRequest.unserved(context, callback, new LogoutOthersResult(false, 0));
    }
}

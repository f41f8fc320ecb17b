// Stands in for the account SDK's check mobile register request (the account API's checkMobileRegister
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CheckMobileRegisterRequest {
    public static PassportRequest<CheckMobileRegisterCallback> create(Context context, String mobile, MessageHandler<CheckMobileRegisterCallback> callback) {
        return PassportRequest.unserved(context, callback, new CheckMobileRegisterCallback(false, 0));
    }
}

// Stands in for the account SDK's mask mobile one login request (the account API's maskMobileOneLogin
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class MaskMobileOneLoginRequest {
    public static PassportRequest<BaseOptions> createWithTicket(Context context, String platform, Map<String, String> map, AbstractStateHolderBase<BaseOptions> callback) {
        return PassportRequest.unserved(context, callback, new BaseOptions(false, 0));
    }
}

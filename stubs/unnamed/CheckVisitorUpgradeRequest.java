// Stands in for the account SDK's check visitor upgrade request (the account API's checkVisitorUpgrade
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class CheckVisitorUpgradeRequest {
    public static PassportRequest<VisitorUpgradeInfo> create(Context context, Map<String, String> map, AbstractStateHolderBase<VisitorUpgradeInfo> callback) {
        return PassportRequest.unserved(context, callback, new VisitorUpgradeInfo(false, 0));
    }
}

// Stands in for the account SDK's available ways request (the account API's getAvailableWays in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class AvailableWaysRequest {
    public static PassportRequest<ProviderItem> create(Context context, int source, String apiVersion, BaseTaskProvider callback) {
        return PassportRequest.unserved(context, callback, new ProviderItem(false, 0));
    }
}

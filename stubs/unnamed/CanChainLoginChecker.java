// Stands in for the account SDK's can chain login checker (the account API's canChainLogin in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CanChainLoginChecker {
    public static PassportRequest<ApiResponse> create(Context context, ChainLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

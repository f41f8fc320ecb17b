// Stands in for the account SDK's check code request (the account API's checkCode and emailCheckCode
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class CheckCodeRequest {
    public static PassportRequest<ApiResponse> createWithEmail(Context context, String mobile, String token, int bizId, Map filter, String content, CheckCodeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> create(Context context, String mobile, String token, int bizId, CheckCodeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithMap(Context context, String mobile, String token, int bizId, Map filter, CheckCodeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}

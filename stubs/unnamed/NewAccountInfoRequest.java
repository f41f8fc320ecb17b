// Stands in for the account SDK's account info request (the account API's getNewAccountInfo in
// AccountApiImpl): asks the passport server for the signed-in user's info, answered as that user's
// name and avatar.
package unnamed;

import android.content.Context;

public final class NewAccountInfoRequest {
    public static PassportRequest<UserInfoResponse> create(Context context, String token, AccountInfoCallback callback) {
        return PassportRequest.post(context, "/passport/user/info/", callback == null ? null : new AbstractStateHolderBase<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                response.ticket = new ProfileUserInfo(response.extra.optString("name"), response.extra.optString("avatar_url"));
                callback.onAccountInfoLoaded(response);
            }

            @Override
            public void onError(UserInfoResponse response, int error) {
                callback.onAccountInfoFailed(response, error);
            }
        }, new UserInfoResponse(false, 0));
    }
}

// Stands in for the account SDK's TikTok result dispatch: hands TikTok's authorisation response (null
// when the answer could not be read) to the authorisation in progress. TikTok sign-in (a sign-in
// provider) is not rebuilt, so no authorisation is ever in progress and the response is dropped.
package unnamed;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;

public final class AuthorizationResultHandler {
    private AuthorizationResultHandler() {
    }

    public static void handleResult(Authorization.Response response) {
    }
}

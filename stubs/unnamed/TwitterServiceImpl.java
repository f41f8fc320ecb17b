// Stands in for the account SDK's Twitter platform service implementation. Twitter sign-in (a
// sign-in provider) is not rebuilt: authorize opens nothing, and its handler takes no result.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.platform.api.ITwitterService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public class TwitterServiceImpl implements ITwitterService {
    @Override
    public CallbackHandler authorize(Activity activity, AuthorizeCallback callback) {
        return new CallbackHandler() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }
        };
    }
}

// Stands in for the account SDK's Twitter platform service: starts Twitter's authorisation and
// hands the activity result back to the flow it started.
package com.bytedance.sdk.account.platform.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public interface ITwitterService {
    CallbackHandler authorize(Activity activity, AuthorizeCallback callback);

    interface CallbackHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

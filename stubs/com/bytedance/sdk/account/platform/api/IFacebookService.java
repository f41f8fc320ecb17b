// Stands in for the account SDK's Facebook platform service: starts Facebook's login with the given
// read permissions and hands the activity result back to the flow it started.
package com.bytedance.sdk.account.platform.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

import java.util.List;

public interface IFacebookService {
    CallbackHandler loginWithReadPermissions(Activity activity, List<String> permissions, AuthorizeCallback callback);

    interface CallbackHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

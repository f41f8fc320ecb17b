// Stands in for the account SDK's Google platform service: starts Google sign-in and hands the
// activity result back to the flow it started; tells whether Play services are there.
package com.bytedance.sdk.account.platform.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public interface IGoogleService {
    CallbackHandler authorize(Activity activity, int requestCode, AuthorizeCallback callback);

    boolean isGooglePlayServiceAvailable();

    interface CallbackHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

// Stands in for the account SDK's platform AuthorizeCallback: the receiver of a sign-in provider's
// authorisation result, the data the platform returned (a token or auth code) or the error.
package com.bytedance.sdk.account.platform.base;

import android.os.Bundle;

import unnamed.ResultInfo;

public interface AuthorizeCallback {
    void onSuccess(Bundle data);

    void onError(ResultInfo error);
}

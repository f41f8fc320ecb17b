// Stands in for the account SDK's TikTok platform service: starts TikTok's authorisation for a
// request (its result comes back through the entry activity the request names).
package com.bytedance.sdk.account.platform.api;

import android.app.Activity;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.Request;

public interface ITiktokService {
    void authorize(Activity activity, Request request, AuthorizeCallback callback);
}

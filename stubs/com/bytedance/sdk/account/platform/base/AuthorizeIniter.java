// Stands in for the account SDK's platform AuthorizeIniter: sets up one sign-in provider's SDK and
// registers that provider's platform service.
package com.bytedance.sdk.account.platform.base;

import android.content.Context;

public interface AuthorizeIniter<T> {
    void init(Context context);
}

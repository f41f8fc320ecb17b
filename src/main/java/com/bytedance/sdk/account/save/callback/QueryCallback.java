/*
 * Receives either one saved account or an error code with a message from a single-account query.
 */
package com.bytedance.sdk.account.save.callback;

import unnamed.SavedAccount;

public interface QueryCallback {

    void onSuccess(SavedAccount account);

    void onError(int code, String message);
}

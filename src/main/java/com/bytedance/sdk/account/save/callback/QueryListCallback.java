/*
 * Receives either a list of saved accounts or an error code with a message from a list query.
 */
package com.bytedance.sdk.account.save.callback;

import java.util.List;

import unnamed.SavedAccount;

public interface QueryListCallback {

    void onSuccess(List<SavedAccount> items);

    void onError(int code, String message);
}

// Stands in for the account SDK's IBDAccount: the signed-in user's session as the SDK keeps it.
package com.bytedance.sdk.account.api;

public interface IBDAccount {
    boolean isLogin();

    long getUserId();

    int getUserGender();
}

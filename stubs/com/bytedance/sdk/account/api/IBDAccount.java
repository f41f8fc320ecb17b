// Stands in for the account SDK's IBDAccount: the signed-in user's session as the SDK keeps it.
package com.bytedance.sdk.account.api;

import java.util.Map;

public interface IBDAccount {
    boolean isLogin();

    long getUserId();

    int getUserGender();

    String getUserName();

    String getAvatarUrl();

    String getUserDescription();

    String getUserAuth();

    String getUserEmail();

    String getBgImgUrl();

    String getSecUid();

    long getFollowingCount();

    long getFollowersCount();

    boolean isVisitorAccount();

    UserInfo getUserInfo();

    void addListener(BDAccountEventListener listener);

    void removeListener(BDAccountEventListener listener);

    /** Takes the edited user info into the session; with notify, the listeners hear a refresh. */
    void onUserInfoRefreshed(UserInfo userInfo, boolean notify);

    /** The verification the user holds: whether it is on, its label and its attributes. */
    interface UserInfo {
        boolean isEnabled();

        String getLabel();

        Map<String, String> getAttributes();
    }
}

/*
 * Declares access to account data, namely the secure uid and past login uids, and the registration
 * of callbacks for login, logout and account switch events.
 */
package com.bytedance.push.interfaze;

import com.ss.android.ug.bus.UgCallbackCenter;

import java.util.List;

import unnamed.LoginEvent;
import unnamed.LogoutEvent;
import unnamed.NamedItem;

public interface IAccountService {
    List<String> getLoginHistoryUids();

    String getSecUid();

    void registerOnAccountSwitchListener(UgCallbackCenter.Callback<NamedItem> callback);

    void registerOnLoginListener(UgCallbackCenter.Callback<LoginEvent> callback);

    void registerOnLogoutListener(UgCallbackCenter.Callback<LogoutEvent> callback);
}

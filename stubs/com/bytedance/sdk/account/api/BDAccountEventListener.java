// Stand-in for the account SDK's BDAccountEventListener: hears the session's account events.
package com.bytedance.sdk.account.api;

import unnamed.AccountEventInfo;

public interface BDAccountEventListener {
    void onReceiveAccountEvent(AccountEventInfo event);
}

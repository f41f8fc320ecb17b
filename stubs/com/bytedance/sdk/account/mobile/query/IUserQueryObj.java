// Stand-in for the account SDK's IUserQueryObj: a user query's request model, which hands back the
// user info the answer filled in.
package com.bytedance.sdk.account.mobile.query;

import unnamed.Ticket;

public interface IUserQueryObj {
    Ticket getUserInfo();
}

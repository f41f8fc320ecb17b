// Stands in for the account SDK's platform authorisation request (obfuscated member names as its
// callers use them): a the scopes asked for, d the state, e the entry activity that takes the
// answer. a() hands back the request to fill in and to pass on.
package com.bytedance.sdk.account.platform.base;

import java.util.Set;

public class Request {
    public Set<String> a;
    public String d;
    public String e;

    public Request a() {
        return this;
    }
}

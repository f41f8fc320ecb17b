// Stand-in for the account SDK's TTTokenConfig: how the session token is kept; k sets the token
// refresh interval in milliseconds, j whether the token header is on, a the hosts it goes to.
package com.ss.android.token;

import java.util.ArrayList;
import java.util.List;

public class TTTokenConfig {
    private long updateInterval;
    private boolean tokenEnabled;
    private List<String> hostList = new ArrayList<>();

    public TTTokenConfig k(long intervalMillis) {
        this.updateInterval = intervalMillis;
        return this;
    }

    public TTTokenConfig j(boolean enabled) {
        this.tokenEnabled = enabled;
        return this;
    }

    public TTTokenConfig a(List<String> hosts) {
        this.hostList = hosts;
        return this;
    }

    public boolean isTokenEnabled() {
        return tokenEnabled;
    }

    public List<String> getHostList() {
        return hostList;
    }
}

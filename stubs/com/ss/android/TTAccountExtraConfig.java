// Stand-in for the account SDK's TTAccountExtraConfig: extra settings the SDK is given after init;
// c sets the interval, in milliseconds, at which the SDK refreshes the signed-in user's info.
package com.ss.android;

public class TTAccountExtraConfig {
    private long updateInterval;

    public void c(long intervalMillis) {
        this.updateInterval = intervalMillis;
    }

}

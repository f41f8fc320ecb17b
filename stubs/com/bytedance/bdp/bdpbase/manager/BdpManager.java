// Stand-in for the mini-app SDK's (bdp) BdpManager: the services the host app implements for the
// mini-app SDK, by interface. No host in this build implements one, so there is none to give.
package com.bytedance.bdp.bdpbase.manager;

public class BdpManager {
    private static final BdpManager sInstance = new BdpManager();

    public static BdpManager getInst() {
        return sInstance;
    }

    public <T> T getService(Class<T> serviceClass) {
        return null;
    }
}

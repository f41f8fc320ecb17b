// Stand-in for the maker's network base library (com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager):
// the bandwidth estimate of the cdn connections in kbit/s. No sampler feeds it in this build, so it
// answers -1 (unknown).
package com.bytedance.frameworks.baselib.network.connectionclass;

public final class CdnConnectionClassManager {
    private static final CdnConnectionClassManager INSTANCE = new CdnConnectionClassManager();

    private CdnConnectionClassManager() {
    }

    public static CdnConnectionClassManager getInstance() {
        return INSTANCE;
    }

    public double b() {
        return -1;
    }
}

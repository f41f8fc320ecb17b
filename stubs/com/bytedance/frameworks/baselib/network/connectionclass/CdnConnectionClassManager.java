// Stand-in for the maker's network base library
// (com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager): the sampler of
// the CDN downloads' bandwidth. The OkHttp stack here feeds it no samples, so it has no estimate.
package com.bytedance.frameworks.baselib.network.connectionclass;

public class CdnConnectionClassManager {
    private static final CdnConnectionClassManager sInstance = new CdnConnectionClassManager();

    public static CdnConnectionClassManager getInstance() {
        return sInstance;
    }

    /** The estimated download bandwidth in kbit/s, -1 without samples. */
    public double b() {
        return -1;
    }
}

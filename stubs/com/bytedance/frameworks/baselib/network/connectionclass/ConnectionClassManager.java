// Stand-in for the maker's network base library
// (com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager): the sampler of
// the api requests' download bandwidth. The OkHttp stack here feeds it no samples, so it has no
// estimate.
package com.bytedance.frameworks.baselib.network.connectionclass;

public class ConnectionClassManager {
    private static final ConnectionClassManager sInstance = new ConnectionClassManager();

    public static ConnectionClassManager getInstance() {
        return sInstance;
    }

    /** The estimated download bandwidth in kbit/s, -1 without samples. */
    public double b() {
        return -1;
    }
}

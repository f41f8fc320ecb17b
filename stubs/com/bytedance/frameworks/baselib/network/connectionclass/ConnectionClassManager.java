// Stand-in for the maker's network base library (com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager):
// the bandwidth estimate of the api connections in kbit/s. No sampler feeds it in this build, so it
// answers -1 (unknown).
package com.bytedance.frameworks.baselib.network.connectionclass;

public final class ConnectionClassManager {
    private static final ConnectionClassManager INSTANCE = new ConnectionClassManager();

    private ConnectionClassManager() {
    }

    public static ConnectionClassManager getInstance() {
        return INSTANCE;
    }

    public double b() {
        return -1;
    }
}

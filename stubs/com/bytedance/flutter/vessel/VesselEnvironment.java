// Stand-in for the Flutter container's (Vessel) VesselEnvironment: the host app's common info (app
// id, version, channel, device id, ...) that the host gave VesselManager at setup.
package com.bytedance.flutter.vessel;

import java.util.Map;

public final class VesselEnvironment {
    private VesselEnvironment() {
    }

    /**
     * Null before VesselManager.initVessel.
     */
    public static Map<String, String> getCommonAppInfo() {
        return VesselManager.getInstance().getAppInfo();
    }

    /**
     * The host app's API host, that relative request urls of the container's own network service
     * resolve against.
     */
    public static String getBaseApiUrl() {
        return "https://api.example";
    }

    public static String getCommonAppValue(String key) {
        Map<String, String> info = getCommonAppInfo();
        return info == null ? null : info.get(key);
    }
}

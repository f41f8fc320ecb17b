// Stand-in for the Flutter container's (Vessel) VesselEnvironment: the host app's common info (app
// id, version, channel, device id, ...) that the host gave VesselManager at setup, and the
// container's engine switches, which the host's settings turn on (none does here, so all are off).
package com.bytedance.flutter.vessel;

import java.util.Map;

public final class VesselEnvironment {
    /**
     * The engine is the 1.12 build with the flag-taking constructor.
     */
    public static boolean isOneOneTwoVersion;
    public static boolean enableShellInitOpt;
    public static boolean disableAccessibility;
    public static boolean enableMultiChannel;
    public static boolean enableDelayPreCreateEngine;
    public static boolean preTransViewSizeOnFragment;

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

package com.bytedance.flutter.vessel.host.api.device;

/**
 * 宿主网络连接service
 */
public interface IHostConnectivityService {

    /**
     * Connection kind: 0 wifi, 1 mobile, 2 none.
     */
    int checkConnectivity();

    String getWifiName();
}

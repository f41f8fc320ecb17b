// Stands in for the bridge SDK's BridgeService: the app's part of the SDK set-up, asked for the
// SDK's config, its config known only at run time, to register the app's bridge modules, and told
// of the SDK's errors.
package com.bytedance.sdk.bridge.api;

import com.bytedance.sdk.bridge.BridgeConfig;
import com.bytedance.sdk.bridge.BridgeLazyConfig;

public interface BridgeService {
    BridgeConfig initBridgeConfig();

    BridgeLazyConfig initBridgeLazyConfig();

    void initBridgeSDK();

    void reportErrorInfo(String tag, String msg);
}

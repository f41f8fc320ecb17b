// Stand-in for the jsbridge2 SDK's IBridgePermissionConfigurator: its LocalStorage is where bridge
// permission data is kept.
package com.bytedance.ies.web.jsbridge2;

public interface IBridgePermissionConfigurator {
    interface LocalStorage {
    }
}

// Stand-in for the settingsx SDK's update listener type (nothing calls it here, so it has no
// members).
package com.bytedance.platform.settingsx.manager;

public interface SettingsUpdateListener {
}

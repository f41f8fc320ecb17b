/*
 * Mutable holder for a single settings update listener, which stays null until assigned.
 */
package unnamed;

import com.bytedance.platform.settingsx.manager.SettingsUpdateListener;

public class SettingsUpdateHolder {

    public SettingsUpdateListener listener;
}

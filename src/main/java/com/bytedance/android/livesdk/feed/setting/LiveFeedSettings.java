package com.bytedance.android.livesdk.feed.setting;

import com.bytedance.android.livesdk.config.SettingKey;

/**
 * The live feed's settings: whether its rooms' "live" tag animates (and so hears when the list's
 * scroll settles).
 */
public final class LiveFeedSettings {
    public static final SettingKey<Boolean> I18N_ZHIBOZHONG_ANIMATION_TAG = new SettingKey<>("i18n_zhibozhong_animation_tag", false);

    private LiveFeedSettings() {
    }
}

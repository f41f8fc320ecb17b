/*
 * Lazily created singleton exposing live settings. getSettingsValue maps known keys to
 * LiveSettingKeys values, and updateSettings forwards new settings JSON to TTLiveSettingUtil.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.buzzvideo.live.inner_api.ILiveSettingService;
import com.google.gson.JsonObject;

public class LiveSettingService implements ILiveSettingService, IService {

    /**
     * Volatile together with the double-checked locking in getInstance, so at most one instance is
     * created and other threads see it fully constructed.
     */
    public static volatile ILiveSettingService sInstance;

    public static ILiveSettingService getInstance() {
        if (sInstance == null) {
            synchronized (LiveSettingService.class) {
                if (sInstance == null) {
                    sInstance = new LiveSettingService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public <T> T getSettingsValue(String key, Class<T> type) {
        // Only "use_new_style_open_live" is recognized and any other key returns null; the type
        // argument is not checked, so the cast is unchecked, and a null key throws
        // NullPointerException from the string switch.
        switch (key) {
            case "use_new_style_open_live":
                return (T) LiveSettingKeys.NEW_START_LIVE_STYLE.getValue();
        }
        return null;
    }

    /**
     * @param context        上下文
     * @param timeSettingObj Settings 数据
     */
    @Override
    public void updateSettings(Context context, JsonObject timeSettingObj) {
        TTLiveSettingUtil.updateSettings(context, timeSettingObj);
    }

}

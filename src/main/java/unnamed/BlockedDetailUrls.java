/*
 * Returns the address of a live room's blocked-user list page, read from the live config setting
 * on each call.
 */
package unnamed;

import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;

/**
 * @Description: 直播间封禁用户列表页面地址
 */
public class BlockedDetailUrls {
    public static String getBlockedDetailUrl(){
        return LiveConfigSettingKeys.LIVE_BLOCKED_DETAIL_URL.getValue();
    }

}

/*
 * Holds a user's profile strings and fills them from a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public class UserInfo {
    public String screenName;
    public String avatarUrl;
    public String lastLoginTime;
    public String mobile;

    public static void fillFromJson(UserInfo info, JSONObject obj) {
        // A null object leaves every field as it was. A missing key yields an empty string from
        // optString rather than null.
        if (obj != null) {
            info.screenName = obj.optString("screen_name");
            info.avatarUrl = obj.optString("avatar_url");
            info.lastLoginTime = obj.optString("last_login_time");
            info.mobile = obj.optString("mobile");
            info.platformScreenNameCurrent = obj.optString("platform_screen_name_current");
            info.platformScreenNameConflict = obj.optString("platform_screen_name_conflict");
        }
    }

    public String platformScreenNameCurrent;
    public String platformScreenNameConflict;
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A room's link-mic user settings ("linkmic_user_settings"): whether its anchor takes PK invites
 * (status 1).
 */
public class LinkmicUserSettings {

    @SerializedName("status")
    public int status;

    public boolean isEnabled() {
        return status == 1;
    }
}

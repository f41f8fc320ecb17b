/*
 * Two push-guide flags read from the JSON keys old_user and old_user_try_again, defaulting to
 * false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PushGuideSetting constructor(
    @SerializedName("old_user")
    val showPushGuide: Boolean = false,
    @SerializedName("old_user_try_again")
    val showPushSystemSettingGuide: Boolean = false
)

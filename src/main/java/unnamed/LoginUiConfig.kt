/*
 * Carries the new_login_ui flag, which stays false when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoginUiConfig(@SerializedName("new_login_ui") val newLoginUI: Boolean = false)

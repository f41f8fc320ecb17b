/*
 * Gson model holding one enable_anim flag, false when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AnimConfig {
    @SerializedName("enable_anim")
    val enableAnim: Boolean = false
}

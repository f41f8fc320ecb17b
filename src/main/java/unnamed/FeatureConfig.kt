/*
 * Gson model holding the enable_new_ui flag, which stays true when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeatureConfig {

    @SerializedName("enable_new_ui")
    val enableNewUi: Boolean = true

}

/*
 * Gson fills the two private fields from JSON keys and the getters expose them read-only. When a
 * key is absent, the field keeps its initializer: false or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NewUiConfig {
    @SerializedName("enable_new_ui")
    private var enableNewUi: Boolean = false

    @SerializedName("new_config")
    private var newConfig: List<TipInfo>? = null

    fun getEnableNewUi(): Boolean {
        return enableNewUi
    }

    fun getNewConfig(): List<TipInfo>? {
        return newConfig
    }
}

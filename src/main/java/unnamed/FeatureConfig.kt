package unnamed

/**
 * Starts as true and is read and written under the key enable_new_ui.
 */
class FeatureConfig {

    @SerializedName("enable_new_ui")
    val enableNewUi: Boolean = true

}

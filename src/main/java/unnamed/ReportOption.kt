package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One report reason: its type id and the text shown for it.
 */
class ReportOption(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("text") val text: String? = null,
    @SerializedName("enable") val isEnabled: Boolean = true,
) {
    /** The text shown for the reason. */
    val name: String? get() = text
}

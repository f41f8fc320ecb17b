/*
 * Holds a content string and an enable flag, read from the JSON keys content and enable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContentToggleConfig (@SerializedName("content") val content: String? = null, @SerializedName("enable") val enable: Boolean = true)

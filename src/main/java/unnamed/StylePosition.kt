/*
 * Serializable Gson model holding two integers, style and position, each defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StylePosition : Serializable {
    @SerializedName("style")
    var style = 0
    @SerializedName("position")
    var position = 0
}

/*
 * Mutable sticker record read by Gson; when a key is missing, numbers keep 0, url and content keep
 * an empty string, and contentColor keeps "000000".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StickerInfo {
    @SerializedName("status")
    @JvmField var status: Long = 0
    @SerializedName("id")
    @JvmField var id: Long = 0
    @SerializedName("url")
    @JvmField var url: String = ""
    @SerializedName("x")
    @JvmField var x: Long = 0
    @SerializedName("y")
    @JvmField var y : Long = 0
    @SerializedName("width")
    @JvmField var width : Long = 0
    @SerializedName("height")
    @JvmField var height : Long = 0
    @SerializedName("content")
    @JvmField var content: String = ""
    @SerializedName("content_color")
    @JvmField var contentColor: String = "000000"
}

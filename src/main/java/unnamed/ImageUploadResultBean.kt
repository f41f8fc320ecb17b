/*
 * Holds an image upload result parsed by Gson, with each field read from the JSON key named in its
 * @SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only uri, width and height are readable outside; every field is nullable.
 */
data class ImageUploadResultBean(
    @SerializedName("uri") val uri: String?,
    @SerializedName("width") val width: String?,
    @SerializedName("height") val height: String?,
    @SerializedName("format") private val format: String?,
    @SerializedName("url_list") private val urlList: List<Any>?,
    @SerializedName("thumb_url_list") private val thumbUrlList: List<Any>?,
    @SerializedName("list_url_list") private val listUrlList: List<Any>?,
    @SerializedName("list_square_url_list") private val listSquareUrlList: List<Any>?
)

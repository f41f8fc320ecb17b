/*
 * Describes an image through its size, several URI and URL strings, two lists of UrlBean, a mime
 * type and a caption, filled by Gson from JSON and parcelled for Android. The parcel layout is
 * height, width, four strings, then each list behind a 1/0 presence marker followed by its size
 * and elements, then mimeType, urlWithLogo and caption. CREATOR reads them back in the same order.
 * Derived getters pick a display URL, compute a width-to-height ratio and build an id from these
 * fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ImageBean(

    @SerializedName("height")
    val height: Int = 0,

    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("uri")
    val uri: String? = null,

    @SerializedName("origin_uri")
    val originUri: String? = null,

    @SerializedName("thumb_uri")
    val thumbUri: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("url_list")
    val urlList: List<UrlBean>? = null,

    @SerializedName("thumb_url_list")
    val thumbUrlList: List<UrlBean>? = null,

    @SerializedName("mimetype")
    val mimeType: String? = null,

    @SerializedName("url_with_logo")
    val urlWithLogo: String? = null,

    @SerializedName("caption")
    val caption: String? = ""

) : Parcelable, Unique {

    /**
     * meta is filled only by Gson. It is not written to the parcel and takes no part in equals,
     * hashCode or toString, so an instance read back from a Parcel has meta null.
     */
    @SerializedName("meta")
    private var meta: JsonObject? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeString(uri)
        parcel.writeString(originUri)
        parcel.writeString(thumbUri)
        parcel.writeString(url)
        // A null list writes only the 0 marker, while an empty list writes 1 and a size of 0, so
        // the reader restores null and empty as different values.
        if (urlList != null) {
            parcel.writeInt(1)
            parcel.writeInt(urlList.size)
            urlList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (thumbUrlList != null) {
            parcel.writeInt(1)
            parcel.writeInt(thumbUrlList.size)
            thumbUrlList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mimeType)
        parcel.writeString(urlWithLogo)
        parcel.writeString(caption)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ImageBean -> {
            height == other.height && width == other.width &&
                    uri == other.uri && originUri == other.originUri &&
                    thumbUri == other.thumbUri && url == other.url &&
                    urlList == other.urlList && thumbUrlList == other.thumbUrlList &&
                    mimeType == other.mimeType && urlWithLogo == other.urlWithLogo &&
                    caption == other.caption
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = height
        result = 31 * result + width
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (originUri?.hashCode() ?: 0)
        result = 31 * result + (thumbUri?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (urlList?.hashCode() ?: 0)
        result = 31 * result + (thumbUrlList?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (urlWithLogo?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageBean(height=$height, width=$width, uri=$uri, originUri=$originUri, thumbUri=$thumbUri, " +
                "url=$url, urlList=$urlList, thumbUrlList=$thumbUrlList, mimeType=$mimeType, " +
                "urlWithLogo=$urlWithLogo, caption=$caption)"
    }

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        /**
         * Fields are read by position, so any order mismatch with writeToParcel shifts every later
         * value.
         */
        override fun createFromParcel(parcel: Parcel): ImageBean {
            return ImageBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The count read here sizes the ArrayList and drives repeat, so each UrlBean
                    // is decoded in the order it was written.
                    parcel.readInt().let { count ->
                        ArrayList<UrlBean>(count).apply {
                            repeat(count) {
                                add(UrlBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { count ->
                        ArrayList<UrlBean>(count).apply {
                            repeat(count) {
                                add(UrlBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }

    /** First non-blank url of [urlList], else [url]. */
    val preferredUrl: String?
        get() = urlList?.firstOrNull { !it.url.isNullOrBlank() }?.url ?: url

    /**
     * Falls back to 1.0 when either side is zero, so a missing size never yields Infinity or NaN.
     * For example, width 300 and height 200 give 1.5, and width 300 with height 0 gives 1.0.
     */
    val aspectRatio: Float
        get() {
            var ratio = 1.0f
            if (width != 0 && height != 0) ratio = width * 1.0f / height
            return ratio
        }

    /** First non-blank url of [thumbUrlList], else [url]. */
    val preferredThumbUrl: String?
        get() = thumbUrlList?.firstOrNull { !it.url.isNullOrBlank() }?.url ?: url

    /**
     * Joins uri and height as text and hashes the result. A uri of "abc" with height 10 hashes
     * "abc10", and a null uri adds the text "null". Two images with equal uri and height therefore
     * share an id.
     */
    override val id: Long get() = (uri + height).hashCode().toLong()
}

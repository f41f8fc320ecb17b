/*
 * Carries one viewer image as width, height and URL, mapped from JSON by Gson. It is written to a
 * Parcel as width, height, url, and createFromParcel reads them back in that order. equals and
 * hashCode cover all three fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageViewerItemBean(

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("url")
    val url: String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ImageViewerItemBean -> width == other.width && height == other.height && url == other.url
        else -> false
    }

    /**
     * Starts from width and folds in height and url with the multiplier 31. For example, width 2
     * and height 3 give 65 before the url hash is added.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageViewerItemBean(width=$width, height=$height, url=$url)"
    }

    companion object CREATOR : Parcelable.Creator<ImageViewerItemBean> {
        override fun createFromParcel(parcel: Parcel): ImageViewerItemBean {
            return ImageViewerItemBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageViewerItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

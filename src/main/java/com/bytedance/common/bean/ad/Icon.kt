/*
 * Holds an icon's size, uri, url and list of UrlBean entries from JSON, and parcels them. The
 * nullable ints and the list each carry a 1/0 presence flag. The list also carries its size, after
 * which each UrlBean is written by its own writeToParcel and read back by UrlBean.CREATOR. Only
 * url is exposed through getUrl, and the other private fields are used only by the parcel and
 * equality code.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.UrlBean
import com.google.gson.annotations.SerializedName

/**
 * Icon
 */
class Icon(
    @SerializedName("height")
    private val height: Int? = null,
    @SerializedName("uri")
    private val uri: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("url_list")
    private val urlList: List<UrlBean>? = null,
    @SerializedName("width")
    private val width: Int? = null
) : Parcelable {

    /**
     * Returns url as parsed; nothing here falls back to uri or urlList when url is null.
     */
    fun getUrl(): String? {
        return this.url
    }

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uri)
        parcel.writeString(url)
        // The list layout is flag 1, the size, then each item back to back with no per-item null
        // flag. For two UrlBeans that is 1, 2, then the two encoded beans.
        if (urlList != null) {
            parcel.writeInt(1)
            parcel.writeInt(urlList.size)
            for (item in urlList) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Icon> {

        /**
         * Fields are read in write order: the height flag and value, uri, url, the urlList block,
         * then the width flag and value.
         */
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val data by lazy {
                        ArrayList<UrlBean>(size)
                    }
                    // Counting size down to 0 reads exactly as many UrlBeans as were written. A
                    // size of 0 yields an empty list rather than null.
                    while (size != 0) {
                        data.add(UrlBean.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    data
                } else {
                    null
                },
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icon) return false

        return height == other.height &&
            uri == other.uri &&
            url == other.url &&
            urlList == other.urlList &&
            width == other.width
    }

    /**
     * height and width enter the hash as their raw values, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = height ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (urlList?.hashCode() ?: 0)
        result = 31 * result + (width ?: 0)
        return result
    }

    override fun toString(): String {
        return "Icon(height=$height, uri=$uri, url=$url, urlList=$urlList, width=$width)"
    }
    // endregion
}

/*
 * Describes a banner with its image, its target link and an optional id and name, as read by Gson
 * and passed through Parcels, and supplies a Unique id. The parcel holds the four strings in
 * constructor order, and BannerCreator reads them back in that same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.bytedance.common.bean.base.Unique

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("banner_id")
    val bannerId: String?,
    @SerializedName("banner_name")
    val bannerName: String?
) : Parcelable, Unique {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeString(bannerId)
        parcel.writeString(bannerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBean> = BannerCreator()
    }

    class BannerCreator: Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // imageUrl and link are non-null, so a null in either of the first two parcel strings
            // makes the !! throw. bannerId and bannerName may come back null.
            return BannerBean(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is BannerBean && this.imageUrl == other.imageUrl && this.link == other.link && this.bannerId == other.bannerId && this.bannerName == other.bannerName
        }
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (bannerId?.hashCode() ?: 0)
        result = 31 * result + (bannerName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerBean(imageUrl=$imageUrl, link=$link, bannerId=$bannerId, bannerName=$bannerName)"
    }

    /**
     * The id is the String hash of imageUrl followed directly by link, widened to Long, so it
     * stays within Int range. For imageUrl "a" and link "b", "ab" hashes to 97*31+98 = 3105.
     */
    override val id: Long
        get() = "$imageUrl$link".hashCode().toLong()


}

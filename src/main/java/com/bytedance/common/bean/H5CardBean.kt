/*
 * Holds a card made of two URL strings and an optional ImageBean, filled by Gson from JSON through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one field order, so a change to one must be mirrored in the
 * other.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5CardBean(

    @SerializedName("h5_url")
    val h5Url: String,

    @SerializedName("open_url")
    val openUrl: String,

    @SerializedName("image")
    val image: ImageBean?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(h5Url)
        parcel.writeString(openUrl)
        // The nullable image is preceded by a 1 or 0 marker so the reader knows whether an
        // ImageBean follows, and createFromParcel tests that int before reading one.
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is H5CardBean -> h5Url == other.h5Url && openUrl == other.openUrl && image == other.image
        else -> false
    }

    override fun hashCode(): Int {
        var result = h5Url?.hashCode() ?: 0
        result = 31 * result + (openUrl?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "H5CardBean(h5Url=$h5Url, openUrl=$openUrl, image=$image)"
    }

    companion object CREATOR : Parcelable.Creator<H5CardBean> {
        override fun createFromParcel(parcel: Parcel): H5CardBean {
            // The !! on each string throws if the parcel holds null where h5Url or openUrl is
            // expected.
            return H5CardBean(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<H5CardBean?> {
            return arrayOfNulls(size)
        }
    }
}

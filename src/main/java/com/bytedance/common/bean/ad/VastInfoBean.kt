/*
 * Holds VAST content with a wrapper count and a provider type, filled by Gson and parcelled as
 * content, wrapperCount, providerType, in the order the Parcel constructor reads them.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode or copy, and
 * its two Ints are written without null markers.
 */
class VastInfoBean(
    @SerializedName("content")
    val content: String?,
    @SerializedName("wrapper_count")
    val wrapperCount: Int,
    @SerializedName("provider_type")
    private val providerType: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(wrapperCount)
        parcel.writeInt(providerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VastInfoBean> {
        override fun createFromParcel(parcel: Parcel): VastInfoBean {
            return VastInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<VastInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds three media classification strings parsed by Gson and carries them across a Parcel. The
 * private constructor reads them in the order writeToParcel writes them: type, then category 1,
 * then category 2. A null string read from the parcel makes construction throw.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaType(
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("media_category_1")
    val mediaCategory1: String,
    @SerializedName("media_category_2")
    val mediaCategory2: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order here must match the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(mediaCategory1)
        parcel.writeString(mediaCategory2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: Parcel): MediaType {
            return MediaType(parcel)
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }

}

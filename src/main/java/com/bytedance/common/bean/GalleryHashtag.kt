/*
 * Holds one tag entry from JSON, with x_pct and y_pct mapped to x and y and label_type mapped to
 * type, and parcels the seven fields in constructor order. GalleryHashtagCreator reads them back
 * in the same sequence: a string, two floats, an int, a long and two strings.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalleryHashtag(
        @SerializedName("direction")
        private val direction: String,
        @SerializedName("x_pct")
        private val x: Float,
        @SerializedName("y_pct")
        private val y: Float,
        @SerializedName("image_index")
        private val imageIndex: Int,
        @SerializedName("id")
        private val id: Long,
        @SerializedName("name")
        private val name: String,
        @SerializedName("label_type")
        private val type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeInt(imageIndex)
        parcel.writeLong(id)
        parcel.writeString(name)
        // type may be null. writeString stores the null, and the creator's last readString returns
        // it as null.
        parcel.writeString(type)
    }

    class GalleryHashtagCreator : Parcelable.Creator<GalleryHashtag> {
        override fun newArray(size: Int): Array<GalleryHashtag?> = arrayOfNulls<GalleryHashtag?>(size)

        override fun createFromParcel(parcel: Parcel): GalleryHashtag {
            // x is read before y, matching the write order. Reading them in swapped order would
            // not fail, but it would silently exchange the two values.
            return GalleryHashtag(
                    parcel.readString(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readInt(),
                    parcel.readLong(), parcel.readString(),
                    parcel.readString()
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryHashtag> = GalleryHashtagCreator()
    }
}

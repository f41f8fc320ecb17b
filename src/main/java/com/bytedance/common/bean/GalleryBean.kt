/*
 * Pairs an optional description with one ImageBean and parcels them in that order: the description
 * string first, then the image's own fields inline.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalleryBean(
        @SerializedName("description")
        private var description: String?,
        @SerializedName("image")
        private val image: ImageBean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        image.writeToParcel(parcel, 0)
    }

    class GalleryBeanCreator : Parcelable.Creator<GalleryBean> {
        override fun newArray(size: Int): Array<GalleryBean?> = arrayOfNulls<GalleryBean?>(size)

        override fun createFromParcel(parcel: Parcel): GalleryBean {
            // ImageBean.CREATOR reads the bytes that ImageBean.writeToParcel produced, so this
            // read has to come after the description read.
            return GalleryBean(parcel.readString(), ImageBean.CREATOR.createFromParcel(parcel))
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryBean> = GalleryBeanCreator()
    }
}

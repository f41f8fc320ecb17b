/*
 * Holds a status and URL parsed by Gson from the status and url keys, and writes both into a
 * Parcel so it can pass between components.
 */
package com.bytedance.buzzvideo.video.impl.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VideoGetUrlBean(
    @field:SerializedName("status")
    private val status: String?,
    @field:SerializedName("url")
    val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoGetUrlBean> = object : Parcelable.Creator<VideoGetUrlBean> {
            // Reads in the order writeToParcel wrote, status then url; reordering either side
            // swaps the two values.
            override fun createFromParcel(source: Parcel): VideoGetUrlBean =
                VideoGetUrlBean(source.readString(), source.readString())

            override fun newArray(size: Int): Array<VideoGetUrlBean?> = arrayOfNulls(size)
        }
    }
}

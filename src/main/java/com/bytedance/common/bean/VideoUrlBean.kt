/*
 * Describes one entry of VideoBean's url_list: its URLs, codec, size, expiry and a nested
 * VideoPreloadSizeBean. It is parsed by Gson and written inline inside VideoBean parcels. It
 * implements only Parcelable, with no equals or hashCode of its own, so instances compare by
 * identity.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VideoUrlBean(
    @SerializedName("bit_rate")
    private val bitRate: Int?,

    @SerializedName("codec_type")
    private val codecType: String?,

    @SerializedName("file_hash")
    private val fileHash: String?,

    @SerializedName("origin_duration")
    private val originDuration: Float,

    @SerializedName("preload_size")
    private val preloadSize: VideoPreloadSizeBean,

    @SerializedName("size")
    private val size: Int?,

    @SerializedName("text")
    private val text: String?,

    @SerializedName("url_expire")
    private val urlExpire: Int?,

    @SerializedName("urls")
    private val urls: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match VideoUrlBeanCreator; nullable Ints carry a 1/0 flag, while
     * preloadSize and urls are non-null and are written without one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (bitRate != null) 1 else 0)
        if (bitRate != null) parcel.writeInt(bitRate)
        parcel.writeString(codecType)
        parcel.writeString(fileHash)
        parcel.writeFloat(originDuration)
        preloadSize.writeToParcel(parcel, 0)
        parcel.writeInt(if (size != null) 1 else 0)
        if (size != null) parcel.writeInt(size)
        parcel.writeString(text)
        parcel.writeInt(if (urlExpire != null) 1 else 0)
        if (urlExpire != null) parcel.writeInt(urlExpire)
        // writeStringList writes the count followed by each string, which createStringArrayList
        // reads back into a new list.
        parcel.writeStringList(urls)
    }

    class VideoUrlBeanCreator : Parcelable.Creator<VideoUrlBean> {
        override fun createFromParcel(parcel: Parcel): VideoUrlBean {
            // Mirrors writeToParcel: preloadSize is read by calling its creator directly, since no
            // flag precedes it, and the !! on urls holds because a non-null list was written.
            return VideoUrlBean(
                bitRate = if (parcel.readInt() != 0) parcel.readInt() else null,
                codecType = parcel.readString(),
                fileHash = parcel.readString(),
                originDuration = parcel.readFloat(),
                preloadSize = VideoPreloadSizeBean.CREATOR.createFromParcel(parcel),
                size = if (parcel.readInt() != 0) parcel.readInt() else null,
                text = parcel.readString(),
                urlExpire = if (parcel.readInt() != 0) parcel.readInt() else null,
                urls = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<VideoUrlBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUrlBean> = VideoUrlBeanCreator()
    }
}

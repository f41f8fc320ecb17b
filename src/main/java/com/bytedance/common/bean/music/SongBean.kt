/*
 * Holds one song's data, read from JSON through Gson's field names and passed between Android
 * components as a Parcelable. Equality and hashing use only the id and the favorite flag, so the
 * same song with a different flag counts as a different value. The parcel writer and the creator
 * must handle the fields in the same order.
 */
package com.bytedance.common.bean.music

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.ImageBean
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

class SongBean(
    @SerializedName("id")
    override val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("is_favorite")
    var isFavorite: Boolean,
    @SerializedName("author")
    val author: String,
    @SerializedName("play_url")
    val playUrl: PlayBean,
    @SerializedName("cover_image")
    val coverImage: ImageBean
) : Parcelable, Unique {

    /**
     * Title, duration, author, play URL and cover are ignored, which keeps equals consistent with
     * hashCode over the same two fields.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is SongBean -> false
        else -> if (this === other) true
        else !(other.isFavorite != isFavorite || other.id != id)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SongBean(songId=$id, title=$title, duration=$duration, isFavorite=$isFavorite, author=$author, playUrl=$playUrl, coverImage=$coverImage)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(duration)
        // The flag is stored as an int, 1 or 0, and createFromParcel reads any nonzero value as
        // true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(author)
        // The nested beans are written inline with no type marker, so the creator must read them
        // in this exact position through their own creators.
        playUrl.writeToParcel(parcel, 0)
        coverImage.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField

        val CREATOR = object : Parcelable.Creator<SongBean> {

            override fun createFromParcel(parcel: Parcel): SongBean = parcel.run {
                SongBean(
                    readLong(),
                    readString()!!,
                    readInt(),
                    readInt() != 0,
                    readString()!!,
                    PlayBean.CREATOR.createFromParcel(parcel),
                    ImageBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SongBean?> = arrayOfNulls(size)
        }
    }
}

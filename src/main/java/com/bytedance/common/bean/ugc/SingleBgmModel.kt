/*
 * Describes one background-music track by its file path, the SongBean it came from, its trim
 * points and a track index, with JSON names for Gson and Parcelable support. writeToParcel writes
 * the path, then the whole SongBean, then the three ints. CREATOR reads in that order, letting
 * SongBean.CREATOR consume its part of the parcel between the path and trimIn. equals covers all
 * five fields and compares songBean through SongBean.equals.
 */
package com.bytedance.common.bean.ugc

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.music.SongBean
import com.google.gson.annotations.SerializedName

class SingleBgmModel(
    @SerializedName("path")
    val path: String,
    @SerializedName("song_bean")
    val songBean: SongBean,
    @SerializedName("trim_in")
    var trimIn: Int,
    @SerializedName("trim_out")
    var trimOut: Int,
    @SerializedName("track_index")
    var trackIndex: Int
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleBgmModel
        return path == other.path
                && songBean == other.songBean
                && trimIn == other.trimIn
                && trimOut == other.trimOut
                && trackIndex == other.trackIndex
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // Each field folds in as result = 31 * result + value; with trimIn 0, trimOut 5000 and
        // trackIndex 1, the last three steps add 0, 5000 and 1 after each multiplication.
        result = 31 * result + songBean.hashCode()
        result = 31 * result + trimIn
        result = 31 * result + trimOut
        result = 31 * result + trackIndex
        return result
    }

    override fun toString(): String =
        "SingleBgmModel(path=$path, songBean=$songBean, trimIn=$trimIn, trimOut=$trimOut, trackIndex=$trackIndex)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        songBean.writeToParcel(parcel, 0)
        parcel.writeInt(trimIn)
        parcel.writeInt(trimOut)
        parcel.writeInt(trackIndex)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleBgmModel> {
            override fun createFromParcel(parcel: Parcel): SingleBgmModel = parcel.run {
                SingleBgmModel(readString(), SongBean.CREATOR.createFromParcel(parcel), readInt(), readInt(), readInt())
            }

            override fun newArray(size: Int): Array<SingleBgmModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

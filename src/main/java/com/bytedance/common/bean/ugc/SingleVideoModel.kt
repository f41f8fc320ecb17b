/*
 * Describes one video clip by its path and mutable trim points, maps it to JSON for Gson, and
 * parcels it as a String followed by two ints that CREATOR reads back in the same order. equals
 * and hashCode both use all three fields.
 */
package com.bytedance.common.bean.ugc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SingleVideoModel(
    @SerializedName("path")
    val path: String,
    @SerializedName("trim_in")
    var trimIn: Int,
    @SerializedName("trim_out")
    var trimOut: Int
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleVideoModel
        return path == other.path
                && trimIn == other.trimIn
                && trimOut == other.trimOut
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // For trimIn 10 and trimOut 20 the hash is (path.hashCode() * 31 + 10) * 31 + 20.
        result = 31 * result + trimIn
        result = 31 * result + trimOut
        return result
    }

    override fun toString(): String = "SingleVideoModel(path=$path, trimIn=$trimIn, trimOut=$trimOut)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(trimIn)
        parcel.writeInt(trimOut)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleVideoModel> {
            override fun createFromParcel(parcel: Parcel): SingleVideoModel = parcel.run {
                // Kotlin evaluates the arguments left to right, so the first readInt fills trimIn
                // and the second fills trimOut.
                SingleVideoModel(readString(), readInt(), readInt())
            }

            override fun newArray(size: Int): Array<SingleVideoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

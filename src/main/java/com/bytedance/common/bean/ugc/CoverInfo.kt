/*
 * Keeps two optional image paths, a first-frame path and an edited-cover path, in a mutable
 * Parcelable that also maps to JSON names for Gson. Both strings are parceled in declaration
 * order, and CREATOR reads them back in the same order.
 */
package com.bytedance.common.bean.ugc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CoverInfo(
    @SerializedName("first_frame_path")
    var firstFramePath: String? = null,
    @SerializedName("edit_cover_path")
    var editCoverPath: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(firstFramePath)
        writeString(editCoverPath)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CoverInfo
        return firstFramePath == other.firstFramePath
                && editCoverPath == other.editCoverPath
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String gives 0 for null, so a CoverInfo with both paths null
        // hashes to 31 * 0 + 0 = 0.
        var result = firstFramePath.hashCode()
        result = 31 * result + editCoverPath.hashCode()
        return result
    }

    override fun toString(): String =
        "CoverInfo(firstFramePath=$firstFramePath, editCoverPath=$editCoverPath)"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CoverInfo> {
            override fun createFromParcel(parcel: Parcel): CoverInfo {
                return CoverInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CoverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

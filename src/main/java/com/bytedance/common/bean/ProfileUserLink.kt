/*
 * Holds a profile link made of a prefix, a link name and an edit flag, parsed by Gson and copied
 * across a Parcel. linkName and enableEdit are private and mutable, so only the class itself can
 * change them.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileUserLink(@SerializedName("prefix") val prefix: String,
                           @SerializedName("link_name") private var linkName: String,
                           @SerializedName("enable_edit") private var enableEdit: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeString(linkName)
        // Written as 1 or 0, and the reader maps any nonzero int back to true.
        dest.writeInt(if (enableEdit) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUserLink> = object : Parcelable.Creator<ProfileUserLink> {
            override fun createFromParcel(source: Parcel): ProfileUserLink = ProfileUserLink(source.readString(),
                    source.readString(),
                    source.readInt() != 0)
            override fun newArray(size: Int): Array<ProfileUserLink?> = arrayOfNulls(size)
        }
    }
}

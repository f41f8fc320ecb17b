/*
 * Carries one profile tab read from JSON through Gson's field names, and flattens it into an
 * Android Parcel so it can pass between components. writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileTabs(@SerializedName("id") val id: String,
                       @SerializedName("show_name") val showName: String,
                       @SerializedName("is_default") val isDefault: Boolean,
                       @SerializedName("visibility") var visible: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(showName)
        // Booleans travel as ints, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        dest.writeInt((if (isDefault) 1 else 0))
        dest.writeInt((if (visible) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileTabs> = object : Parcelable.Creator<ProfileTabs> {
            override fun createFromParcel(source: Parcel): ProfileTabs = ProfileTabs(source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0)
            override fun newArray(size: Int): Array<ProfileTabs?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a profile rank entry (a label, a view-prompt text, a count, a link and an icon link),
 * parsed from JSON and moved through Parcels as four strings and a long in declaration order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileRank(
    @SerializedName("text")
    val text: String,
    @SerializedName("to_view_text")
    val toViewText: String,
    @SerializedName("count")
    val count: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("icon_url")
    val iconUrl: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(toViewText)
        dest.writeLong(count)
        dest.writeString(url)
        dest.writeString(iconUrl)
    }

    class ProfileRankCreator: Parcelable.Creator<ProfileRank>{
        /**
         * All four strings are non-null properties, so each readString is forced with !!, and a
         * parcel holding a null string in one of those places throws instead of building the bean.
         */
        override fun createFromParcel(source: Parcel): ProfileRank? {
            return ProfileRank(
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileRank?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileRank> = ProfileRankCreator()
    }
}

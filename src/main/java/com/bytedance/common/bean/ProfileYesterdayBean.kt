/*
 * Holds a count kept as a string together with a url, filled by Gson and carried through a Parcel
 * as two strings in field order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileYesterdayBean(@SerializedName("count") val count: String,
                                @SerializedName("url") val url: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(count)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileYesterdayBean> = object : Parcelable.Creator<ProfileYesterdayBean> {
            // The first string read becomes count and the second becomes url, matching the write
            // order in writeToParcel.
            override fun createFromParcel(source: Parcel): ProfileYesterdayBean = ProfileYesterdayBean(source.readString(),
                    source.readString())
            override fun newArray(size: Int): Array<ProfileYesterdayBean?> = arrayOfNulls(size)
        }
    }
}

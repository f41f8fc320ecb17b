/*
 * Pairs a tag name with its text, mapped from JSON by Gson and sent through a Parcel as two
 * strings.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileUserTags(@SerializedName("name") val name: String,
                           @SerializedName("text") val text: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(text)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUserTags> = object : Parcelable.Creator<ProfileUserTags> {
            // Reads the two strings in the order writeToParcel wrote them, name then text;
            // swapping either side would swap the fields.
            override fun createFromParcel(source: Parcel): ProfileUserTags = ProfileUserTags(source.readString(),
                    source.readString())
            override fun newArray(size: Int): Array<ProfileUserTags?> = arrayOfNulls(size)
        }
    }
}

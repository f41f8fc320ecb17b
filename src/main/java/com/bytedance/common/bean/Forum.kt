/*
 * Carries a forum's id and name from JSON and packs both strings into a Parcel. ForumCreator reads
 * them back in the same order, id then name.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Forum(
        @SerializedName("forum_id")
        private val id: String,
        @SerializedName("name")
        private val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class ForumCreator : Parcelable.Creator<Forum> {
        override fun newArray(size: Int): Array<Forum?> {
            return arrayOfNulls<Forum?>(size)
        }

        override fun createFromParcel(parcel: Parcel): Forum {
            // The reads are positional, so the first string becomes id and the second becomes
            // name, matching writeToParcel.
            return Forum(parcel.readString(), parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Forum> = ForumCreator()
    }
}

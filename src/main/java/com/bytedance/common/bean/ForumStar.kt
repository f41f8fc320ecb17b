/*
 * Holds a forum reference record from JSON and parcels its six fields. The parcel layout is a
 * long, an int, then four strings. writeToParcel writes them in constructor order, and
 * ForumStarCreator reads them in that same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForumStar(
        @SerializedName("forum_id")
        private val forumId: Long,
        @SerializedName("in_forum_board")
        private val inForumBoard: Int,
        @SerializedName("forum_name")
        private val forumName: String,
        @SerializedName("text")
        private val text: String,
        @SerializedName("avatar_url")
        private val avatarUrl: String,
        @SerializedName("link")
        private val link: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(forumId)
        parcel.writeInt(inForumBoard)
        parcel.writeString(forumName)
        parcel.writeString(text)
        parcel.writeString(avatarUrl)
        parcel.writeString(link)
    }

    class ForumStarCreator : Parcelable.Creator<ForumStar> {
        /**
         * Returns an all-null array of the requested size, which Parcelable.Creator needs for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<ForumStar?> = arrayOfNulls<ForumStar?>(size)

        /**
         * The long and the int must be read before the strings. Swapping readLong and readInt
         * would misalign every later value.
         */
        override fun createFromParcel(parcel: Parcel): ForumStar {
            return ForumStar(
                    parcel.readLong(), parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumStar> = ForumStarCreator();
    }
}

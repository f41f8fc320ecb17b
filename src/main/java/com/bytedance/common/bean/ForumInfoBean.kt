/*
 * Holds a forum's detail record from JSON, including three nested ImageBean values, and flattens
 * it into a Parcel. writeToParcel writes twenty fields in constructor order, and
 * ForumInfoBeanCreator reads them back by position with no keys. Adding, removing or reordering a
 * field therefore means changing both methods alike.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForumInfoBean(
        @SerializedName("id")
        private val id: Long,
        @SerializedName("name")
        private val name: String,
        @SerializedName("name_span")
        private val name_span: String,
        @SerializedName("description")
        private val description: String,
        @SerializedName("follower_count")
        private val followerCount: Int,
        @SerializedName("online_count")
        private val onlineCount: Int,
        @SerializedName("avatar")
        private val avatar: ImageBean,
        @SerializedName("background")
        private val background: ImageBean,
        @SerializedName("background_blurred")
        private val backgroundBlurred: ImageBean,
        @SerializedName("user_subscription")
        private val userSubscription: Int,
        @SerializedName("share_url")
        private val shareUrl: String?,
        @SerializedName("link")
        private val link: String,
        @SerializedName("color")
        private val color: String,
        @SerializedName("highlight")
        private val highlight: String,
        @SerializedName("status")
        private val status: Int,
        @SerializedName("read_status")
        private val readStatus: Int,
        @SerializedName("is_admin")
        private val isAdmin: Int,
        @SerializedName("enable_apply_admin")
        private val enableApplyAdmin: Int,
        @SerializedName("has_admin")
        private val hasAdmin: Int,
        @SerializedName("recommend_status")
        private val recommendStatus: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(name_span)
        parcel.writeString(description)
        parcel.writeInt(followerCount)
        parcel.writeInt(onlineCount)
        // The three images are written inline between onlineCount and userSubscription, each with
        // flags 0. Their layout is whatever ImageBean writes, so ImageBean's writer and its
        // creator must also agree.
        avatar.writeToParcel(parcel, 0)
        background.writeToParcel(parcel, 0)
        backgroundBlurred.writeToParcel(parcel, 0)
        parcel.writeInt(userSubscription)
        // shareUrl is the only nullable string here. Parcel.writeString accepts null, and
        // readString returns it as null.
        parcel.writeString(shareUrl)
        parcel.writeString(link)
        parcel.writeString(color)
        parcel.writeString(highlight)
        parcel.writeInt(status)
        parcel.writeInt(readStatus)
        parcel.writeInt(isAdmin)
        parcel.writeInt(enableApplyAdmin)
        parcel.writeInt(hasAdmin)
        parcel.writeInt(recommendStatus)
    }

    class ForumInfoBeanCreator : Parcelable.Creator<ForumInfoBean> {
        override fun newArray(size: Int): Array<ForumInfoBean?> = arrayOfNulls<ForumInfoBean?>(size)

        /**
         * Trace of the reads: readLong for id, three readString calls for name, name_span and
         * description, and two readInt calls for the counts. Then three ImageBean reads follow for
         * avatar, background and backgroundBlurred, then one readInt, four readString calls and
         * six readInt calls, matching the writes one for one.
         */
        override fun createFromParcel(parcel: Parcel): ForumInfoBean {
            return ForumInfoBean(
                    parcel.readLong(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(),
                    ImageBean.CREATOR.createFromParcel(parcel),
                    ImageBean.CREATOR.createFromParcel(parcel),
                    ImageBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt()
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumInfoBean> = ForumInfoBeanCreator();
    }
}

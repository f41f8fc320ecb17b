/*
 * Holds a user profile parsed by Gson, where the id and follower count also accept alternate JSON
 * keys, and passes it between Android components as a Parcelable. writeToParcel and
 * UserBeanCreator.createFromParcel must handle the fourteen fields in the same order, and each
 * nullable ImageBean is preceded by a 1/0 presence flag. equals, hashCode and toString cover the
 * same fourteen fields, and toUserLiteBean copies a subset into the lighter UserLiteBean.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

class UserBean(
    @SerializedName(value = "id", alternate = ["author_id", "user_id"]) val userId: Long,
    @SerializedName("avatar") val avatar: ImageBean?,
    @SerializedName("name") var name: String?,
    @SerializedName("name_span") private val nameSpan: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("user_auth_info") val userAuthInfoStr: String,
    @SerializedName(value = "follower_count", alternate = ["fan_count"]) var followersCount: Int,
    @SerializedName("is_following") private var isFollowing: Int,
    @SerializedName("is_followed") private val isFollowed: Int,
    @SerializedName("media_label") private val mediaLabel: String?,
    @SerializedName("link") private val link: String?,
    @SerializedName("liked_count") private var likedCount: Int,
    @SerializedName("icon") private val icon: ImageBean?,
    @SerializedName("publish_count") var publishCount: Int
) : Unique, Parcelable {

    /**
     * Uses userId as the Unique id; Gson fills it from whichever of the keys id, author_id or
     * user_id the JSON carries.
     */
    override val id get() = userId

    /**
     * The icon URL comes from avatar, not icon, so a null avatar gives a null iconUrl; liveRoomId
     * keeps its default 0, so hasLiveRoom on the result is false.
     */
    fun toUserLiteBean() = UserLiteBean(
        name = name,
        description = description,
        iconUrl = avatar?.preferredUrl,
        isFollowing = isFollowing,
        isFollowed = isFollowed,
        userAuthInfoStr = userAuthInfoStr,
        userId = userId
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field, including the mutable name, followersCount, isFollowing, likedCount
     * and publishCount, so changing one of them changes both equality and the hash; don't mutate a
     * bean while it is a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is UserBean &&
                userId == other.userId &&
                avatar == other.avatar &&
                name == other.name &&
                nameSpan == other.nameSpan &&
                description == other.description &&
                userAuthInfoStr == other.userAuthInfoStr &&
                followersCount == other.followersCount &&
                isFollowing == other.isFollowing &&
                isFollowed == other.isFollowed &&
                mediaLabel == other.mediaLabel &&
                link == other.link &&
                likedCount == other.likedCount &&
                icon == other.icon &&
                publishCount == other.publishCount
    }

    /**
     * Folds the same fields as equals, in the same order, multiplying by 31 at each step and
     * wrapping on overflow; null fields add 0 and Int fields add their own value, which keeps the
     * hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameSpan?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + userAuthInfoStr.hashCode()
        result = 31 * result + followersCount
        result = 31 * result + isFollowing
        result = 31 * result + isFollowed
        result = 31 * result + (mediaLabel?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + likedCount
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + publishCount
        return result
    }

    override fun toString(): String {
        return "UserBean(userId=$userId, avatar=$avatar, name=$name, nameSpan=$nameSpan, description=$description, userAuthInfoStr=$userAuthInfoStr, followersCount=$followersCount, isFollowing=$isFollowing, isFollowed=$isFollowed, mediaLabel=$mediaLabel, link=$link, likedCount=$likedCount, icon=$icon, publishCount=$publishCount)"
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them; adding, removing or
     * reordering a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        // Presence flag: 1 means an ImageBean follows, and 0 means the reader goes straight on to
        // name.
        parcel.writeInt(if (avatar != null) 1 else 0)
        avatar?.writeToParcel(parcel, 0)
        parcel.writeString(name)
        parcel.writeString(nameSpan)
        parcel.writeString(description)
        parcel.writeString(userAuthInfoStr)
        parcel.writeInt(followersCount)
        parcel.writeInt(isFollowing)
        parcel.writeInt(isFollowed)
        parcel.writeString(mediaLabel)
        parcel.writeString(link)
        parcel.writeInt(likedCount)
        // Same flag scheme for icon, which is read back just before publishCount.
        parcel.writeInt(if (icon != null) 1 else 0)
        icon?.writeToParcel(parcel, 0)
        parcel.writeInt(publishCount)
    }

    class UserBeanCreator : Parcelable.Creator<UserBean> {
        /**
         * Reads in write order; the !! on userAuthInfoStr holds for parcels from writeToParcel,
         * because that field is non-null and is always written as a string.
         */
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(
            userId = parcel.readLong(),
            avatar = if (parcel.readInt() != 0)
                ImageBean.CREATOR.createFromParcel(parcel) else null,
            name = parcel.readString(),
            nameSpan = parcel.readString(),
            description = parcel.readString(),
            userAuthInfoStr = parcel.readString()!!,
            followersCount = parcel.readInt(),
            isFollowing = parcel.readInt(),
            isFollowed = parcel.readInt(),
            mediaLabel = parcel.readString(),
            link = parcel.readString(),
            likedCount = parcel.readInt(),
            icon = if (parcel.readInt() != 0)
                ImageBean.CREATOR.createFromParcel(parcel) else null,
            publishCount = parcel.readInt()
        )


        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = UserBeanCreator()
    }
}

/*
 * Holds a reduced user record, parsed by Gson or built by UserBean.toUserLiteBean, that also
 * travels as a Parcelable. Every constructor parameter has a default, so Kotlin supplies a
 * no-argument constructor that Gson uses, and keys missing from the JSON keep those defaults. The
 * auth string is parsed into UserAuthInfo only on demand, and a nonzero liveRoomId marks a user
 * with a live room.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.AuthInfoParser
import com.google.gson.annotations.SerializedName

class UserLiteBean(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("is_followed")
    private val isFollowed: Int = 0,

    @SerializedName("is_following")
    var isFollowing: Int = 0,

    @SerializedName(value = "name", alternate = ["source_name"])
    val name: String? = null,

    @SerializedName("user_auth_info")
    val userAuthInfoStr: String = "",

    @SerializedName(value = "user_id", alternate = ["source_id"])
    val userId: Long = 0L,

    @SerializedName("live_room_id")
    val liveRoomId: Long = 0L
) : Unique, Parcelable {

    override val id get() = userId

    /**
     * Parses on first access and caches the result; it is not parceled, so an unparceled copy
     * parses its own string again.
     */
    val userAuthInfo: UserAuthInfo by lazy { AuthInfoParser.parse(userAuthInfoStr) }

    /**
     * 0L is the default and means no live room; any other id, such as 42, returns true.
     */
    fun hasLiveRoom() = liveRoomId != 0L

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is UserLiteBean &&
                description == other.description &&
                iconUrl == other.iconUrl &&
                isFollowed == other.isFollowed &&
                isFollowing == other.isFollowing &&
                name == other.name &&
                userAuthInfoStr == other.userAuthInfoStr &&
                userId == other.userId &&
                liveRoomId == other.liveRoomId
    }

    /**
     * Mirrors equals field by field; the Long ids hash by folding their upper and lower 32 bits
     * together.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + isFollowed
        result = 31 * result + isFollowing
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + userAuthInfoStr.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + liveRoomId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserLiteBean(description=$description, iconUrl=$iconUrl, isFollowed=$isFollowed, isFollowing=$isFollowing, name=$name, userAuthInfoStr=$userAuthInfoStr, userId=$userId, liveRoomId=$liveRoomId)"
    }

    /**
     * Writes in the order UserLiteBeanCreator reads; no presence flags are needed because
     * writeString handles null and the numeric fields are non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeInt(isFollowed)
        parcel.writeInt(isFollowing)
        parcel.writeString(name)
        parcel.writeString(userAuthInfoStr)
        parcel.writeLong(userId)
        parcel.writeLong(liveRoomId)
    }

    class UserLiteBeanCreator : Parcelable.Creator<UserLiteBean> {
        /**
         * The !! on userAuthInfoStr holds for parcels from writeToParcel, because that field is
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): UserLiteBean {
            return UserLiteBean(
                description = parcel.readString(),
                iconUrl = parcel.readString(),
                isFollowed = parcel.readInt(),
                isFollowing = parcel.readInt(),
                name = parcel.readString(),
                userAuthInfoStr = parcel.readString()!!,
                userId = parcel.readLong(),
                liveRoomId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserLiteBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLiteBean> = UserLiteBeanCreator()
    }
}

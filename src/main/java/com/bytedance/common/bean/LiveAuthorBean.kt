/*
 * Describes a live-stream author as parsed by Gson, exposes userId as its Unique id, and converts
 * itself to a UserLiteBean tied to a given room. Parcel writing and reading walk the same seven
 * fields in constructor order, with a presence flag only before the nullable avatar object. The
 * auth info string is kept raw and parsed once, lazily, on the first read of userAuthInfo.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.AuthInfoParser
import com.google.gson.annotations.SerializedName

class LiveAuthorBean(
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("avatar")
    val avatar: ImageBean? = null,
    @SerializedName("is_followed")
    var isFollowed: Boolean = false,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("user_auth_info")
    val userAuthInfoStr: String = "",
    @SerializedName("author_id")
    val userId: Long = 0L,
    @SerializedName("fan_count")
    val fansCount: Int = 0
) : Unique, Parcelable {

    /**
     * Identity comes from the author id alone, so two beans for the same author share an id even
     * when their other fields differ.
     */
    override val id: Long
        get() = userId

    /**
     * AuthInfoParser runs once, on first access, and its result is cached for this instance;
     * userAuthInfoStr is a val, so the cached value matches the string it came from.
     */
    val userAuthInfo by lazy {
        AuthInfoParser.parse(userAuthInfoStr)
    }

    /**
     * Maps isFollowed to the integer form 1 or 0 and passes only the avatar's url, so a null
     * avatar gives a null url; fansCount is not carried over.
     */
    fun toUserLiteBean(liveRoomId: Long): UserLiteBean {
        // the third constructor argument is left at its default value
        return UserLiteBean(
            description,
            avatar?.url,
            isFollowing = if (isFollowed) 1 else 0,
            name = name,
            userAuthInfoStr = userAuthInfoStr,
            userId = userId,
            liveRoomId = liveRoomId
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // A 1 or 0 flag precedes the avatar so createFromParcel knows whether to read an ImageBean
        // next or leave avatar null.
        if (avatar != null) {
            dest.writeInt(1)
            avatar.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isFollowed) 1 else 0)
        dest.writeString(name)
        dest.writeString(userAuthInfoStr)
        dest.writeLong(userId)
        dest.writeInt(fansCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveAuthorBean) return false

        if (description != other.description) return false
        if (avatar != other.avatar) return false
        if (isFollowed != other.isFollowed) return false
        if (name != other.name) return false
        if (userAuthInfoStr != other.userAuthInfoStr) return false
        if (userId != other.userId) return false
        if (fansCount != other.fansCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (avatar?.hashCode() ?: 0)
        // isFollowed is a var, so toggling it changes both equals and this hash; true adds 1
        // before the next multiply by 31, false adds 0.
        result = 31 * result + (if (isFollowed) 1 else 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + userAuthInfoStr.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + fansCount
        return result
    }

    override fun toString(): String {
        return "LiveAuthorBean(description=$description, avatar=$avatar, isFollowed=$isFollowed, name=$name, userAuthInfoStr=$userAuthInfoStr, userId=$userId, fansCount=$fansCount)"
    }


    companion object CREATOR : Parcelable.Creator<LiveAuthorBean> {
        override fun createFromParcel(parcel: Parcel): LiveAuthorBean {
            return LiveAuthorBean(
                parcel.readString(),
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveAuthorBean?> {
            return arrayOfNulls(size)
        }
    }
}

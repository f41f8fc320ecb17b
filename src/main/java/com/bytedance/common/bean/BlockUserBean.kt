/*
 * Models a user entry with an id, name, avatar, raw auth-info string, description and follower
 * count, filled by Gson and carried in Parcels. Only the six constructor fields go into the
 * parcel, equals, hashCode and toString. The parsed userAuthInfo is derived on demand from
 * userAuthInfoStr and is never written to the parcel. BlockUserCreator reads the fields back in
 * the order they were written.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.bytedance.common.bean.base.Unique

import unnamed.AuthInfoParser
import com.google.gson.annotations.SerializedName

/**
 * @param userId 作者id
 * @param name 作者名字
 * @param avatarUrl 作者头像url
 * @param userAuthInfoStr 作者认证信息
 * @param description 作者认证描述
 * @param followersCount 作者的被关注数
 */
data class BlockUserBean(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("user_name")
    val name: String,
    @SerializedName("user_avatar")
    val avatarUrl: String,
    @SerializedName("user_auth_info")
    private val userAuthInfoStr: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("followers_count")
    val followersCount: Int
) : Parcelable, Unique {

    // Parsed from userAuthInfoStr on first access and cached while non-null
    var userAuthInfo: UserAuthInfo? = null
        get() {
            if (field == null) {
                // The raw string and UserAuthInfo.EMPTY are passed to AuthInfoParser.parse. An
                // instance rebuilt from a parcel or made by copy starts with this field null, so
                // it parses again on first read.
                field = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
            }
            return field
        }
        /**
         * The setter is private, so only the getter above fills the cache.
         */
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeString(userAuthInfoStr)
        parcel.writeString(description)
        parcel.writeInt(followersCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockUserBean> = BlockUserCreator()
    }

    class BlockUserCreator: Parcelable.Creator<BlockUserBean> {
        override fun createFromParcel(parcel: Parcel): BlockUserBean {
            // The four string reads use !! because the matching fields are non-null; a null string
            // in the parcel throws here.
            return BlockUserBean(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<BlockUserBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is BlockUserBean && this.userId == other.userId && this.name == other.name && this.avatarUrl == other.avatarUrl && this.userAuthInfoStr == other.userAuthInfoStr && this.description == other.description && this.followersCount == other.followersCount
        }
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + userAuthInfoStr.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + followersCount
        return result
    }

    override fun toString(): String {
        return "BlockUserBean(userId=$userId, name=$name, avatarUrl=$avatarUrl, userAuthInfoStr=$userAuthInfoStr, description=$description, followersCount=$followersCount)"
    }

    /**
     * The Unique id is the user id itself, so two entries for the same user share an id even when
     * their other fields differ.
     */
    override val id: Long
        get() = userId


}

package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.AuthInfoParser
import unnamed.zx8

/**
 * recommend follow information
 */
data class FollowRecommendBean(
        @zx8("media_id")
        private val mediaId: String,
        @zx8("name")
        private val name: String,
        @zx8("description")
        private val description: String,
        @zx8("avatar_url")
        private val avatarUrl: String,
        @zx8("user_auth_info")
        private val userAuthInfoStr: String,
        @zx8("impr_id")
        private val imprId: String,
        @zx8("log_extra")
        private val logExtra: String,
        @zx8("recommend_reason")
        private val recommendReason: String,
        @zx8("followers_count")
        private val followersCount: Long
) : Unique, Parcelable {

    fun getDescription() = description

    fun getMediaId() = mediaId

    fun getAvatarUrl() = avatarUrl

    override fun getId(): Long {
        // Throws NumberFormatException when mediaId is empty or is not a whole number in Long
        // range.
        return mediaId.toLong()
    }

    fun getName() = name

    // parsed from userAuthInfoStr on first access
    var userAuthInfo: UserAuthInfo? = null
        get() {
            // A null result leaves the field null, so each later read runs the parser again.
            if (null == field) {
                field = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.empty)
            }
            return field
        }
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is the parcel format: eight strings, then followersCount as a long.
     * createFromParcel reads them back by position in this same order. userAuthInfo is not
     * written; after unparceling it is parsed again from userAuthInfoStr.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(avatarUrl)
        parcel.writeString(userAuthInfoStr)
        parcel.writeString(imprId)
        parcel.writeString(logExtra)
        parcel.writeString(recommendReason)
        parcel.writeLong(followersCount)
    }

    class FollowRecommendBeanCreator : Parcelable.Creator<FollowRecommendBean> {
        override fun newArray(size: Int) = arrayOfNulls<FollowRecommendBean>(size)

        override fun createFromParcel(parcel: Parcel): FollowRecommendBean =
                FollowRecommendBean(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readLong())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowRecommendBean> = FollowRecommendBeanCreator()
    }
}

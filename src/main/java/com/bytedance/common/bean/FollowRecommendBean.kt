/*
 * Holds one recommended account to follow, as Gson fills it from JSON keys such as media_id, and
 * lets it be passed as a Parcelable. The parcel carries no keys, so writeToParcel and
 * FollowRecommendBeanCreator.createFromParcel must keep the same field order: eight strings, then
 * one long.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.AuthInfoParser
import com.google.gson.annotations.SerializedName

/**
 * recommend follow information
 */
data class FollowRecommendBean(
        @SerializedName("media_id")
        val mediaId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("avatar_url")
        val avatarUrl: String,
        @SerializedName("user_auth_info")
        private val userAuthInfoStr: String,
        @SerializedName("impr_id")
        private val imprId: String,
        @SerializedName("log_extra")
        private val logExtra: String,
        @SerializedName("recommend_reason")
        private val recommendReason: String,
        @SerializedName("followers_count")
        private val followersCount: Long
) : Unique, Parcelable {

    /**
     * This is parsed from mediaId on every access and is not cached, so "123" gives 123L, and a
     * non-numeric mediaId throws NumberFormatException.
     */
    override val id: Long get() {
        return mediaId.toLong()
    }

    // parsed from userAuthInfoStr on first access
    var userAuthInfo: UserAuthInfo? = null
        get() {
            if (null == field) {
                field = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
            }
            return field
        }
        /**
         * Only the getter's lazy parse assigns this. As a body property, it is left out of the
         * data class's equals, hashCode and copy.
         */
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(avatarUrl)
        // The raw string is written, not the parsed object, so a copy read back from a parcel
        // parses again on its first userAuthInfo access.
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

/*
 * Holds a recommended user with an avatar, follow state, counts and recent feed items, parsed by
 * Gson and copied through a Parcel. Auth info arrives as a raw string and is parsed into
 * userAuthInfo only on first read. Follow state and follower count are private and change only
 * through the setters, and toUserLite projects the user into a smaller UserLiteBean.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.AuthInfoParser
import com.google.gson.annotations.SerializedName

data class RecommendUserBean(
        @SerializedName("id") val userId: Long,
        @SerializedName("article_has_more") val articleHasMore: Boolean,
        @SerializedName("avatar") val avatar: ImageBean,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("description") val description: String,
        @SerializedName("is_followed") private var isFollowed: Int,
        @SerializedName("is_following") private var isFollowing: Int,
        @SerializedName("user_liked_count") val userLikedCount: Int?,
        @SerializedName("name") val name: String,
        @SerializedName("article_metas") private var recommendFeeds: MutableList<RecommendFeedBean>,
        @SerializedName("followers_count") private var followersCount: Int,
        @SerializedName("user_auth_info") val userAuthInfoStr: String
) : Unique, Parcelable {

    /**
     * On first access this parses userAuthInfoStr with AuthInfoParser, passing UserAuthInfo.EMPTY
     * as the second argument, and caches the result in the backing field for later reads. A null
     * result is not cached, so the next read parses again.
     */
    var userAuthInfo: UserAuthInfo? = null
        get() {
            if (field == null) {
                field = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
            }
            return field
        }
        private set

    override val id: Long get() = userId

    /**
     * Copies only description, iconUrl, isFollowing, name and userId, so isFollowed and the counts
     * are not carried over.
     */
    fun toUserLite() = UserLiteBean(
            description = description,
            iconUrl = iconUrl,
            isFollowing = isFollowing,
            name = name,
            userId = userId)

    fun getFollowersCount(): Int {
        return followersCount
    }

    fun getIsFollowing(): Int {
        return isFollowing
    }

    fun setFollowersCount(followersCount: Int) {
        this.followersCount = followersCount;
    }

    fun setIsFollowing(isFollowing: Int) {
        this.isFollowing = isFollowing;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeInt(if (articleHasMore) 1 else 0)
        avatar.writeToParcel(dest, 0)
        dest.writeString(iconUrl)
        dest.writeString(description)
        dest.writeInt(isFollowed)
        dest.writeInt(isFollowing)
        // The nullable count is framed by a flag: 1 and then the value, or just 0 for null. This
        // keeps a real count of 0 from being read back as absent.
        if (userLikedCount != null) {
            dest.writeInt(1)
            dest.writeInt(userLikedCount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(name)
        // Feeds are written as a count followed by each RecommendFeedBean's own parcel layout.
        dest.writeInt(recommendFeeds.size)
        recommendFeeds.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(followersCount)
        // Only the raw auth string is written, not the parsed userAuthInfo, so the copy parses it
        // again on first access.
        dest.writeString(userAuthInfoStr)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendUserBean> = object : Parcelable.Creator<RecommendUserBean> {
            override fun createFromParcel(source: Parcel): RecommendUserBean = RecommendUserBean(
                    source.readLong(),
                    source.readInt() != 0,
                    ImageBean.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    MutableList(source.readInt()) { RecommendFeedBean.CREATOR.createFromParcel(source) },
                    source.readInt(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<RecommendUserBean?> = arrayOfNulls(size)
        }
    }
}

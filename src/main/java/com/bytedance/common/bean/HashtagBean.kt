/*
 * Models a hashtag or forum record with counters, images, links, flags, tabs, admins and nested
 * related hashtags, filled by Gson from JSON and parcelled between Android components.
 * writeToParcel writes the fields one by one and hands images, tabs, users and related hashtags to
 * their own writeToParcel. CREATOR.createFromParcel rebuilds the object by reading the same
 * sequence by position. The two methods must change together, so adding a constructor parameter
 * means inserting a write and a read at the same position. The Unique id comes from the server id.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

data class HashtagBean(
    @SerializedName("id")
    val hashtagId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("avatar")
    val avatar: ImageBean?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("background")
    val background: ImageBean?,

    @SerializedName("talk_count")
    var postCount: Int,

    @SerializedName("views_count")
    var viewsCount: Int,

    @SerializedName("comment_count")
    var commentCount: Int,

    @SerializedName("follower_count")
    var followerCount: Int,

    @SerializedName("user_subscription")
    var userFollowed: Int,

    @SerializedName("inner_forum_type")
    var innerForumType: Int,

    @SerializedName("activity_icon_style")
    var activityIconStyle: Int,

    @SerializedName("activity_link")
    val activityLink: String?,

    @SerializedName("online_count")
    val onlineCount: Int,

    @SerializedName("background_blurred")
    val backgroundBlurred: ImageBean,

    @SerializedName("share_url")
    val shareUrl: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("topic_tip")
    val topicTip: String,

    @SerializedName("link")
    val link: String,

    @SerializedName("is_updated")
    val isUpdated: Int,

    @SerializedName("stream_tab_list")
    val streamTabList: List<TabBean>,

    @SerializedName("source")
    val source: Int,

    @SerializedName("is_admin")
    val isAdmin: Int,

    @SerializedName("has_admin")
    val hasAdmin: Int,

    @SerializedName("recommend_status")
    val recommendStatus: Int,

    @SerializedName("live_id")
    val liveId: Long,

    @SerializedName("admin_list")
    val adminList: List<UserBean>,

    @SerializedName("forum_list")
    val relatedHashtags: List<HashtagBean>?

) : Unique, Parcelable {

    // Exposes hashtagId as the Unique id, so two beans with the same hashtagId share an id even
    // when their counts differ.
    override val id: Long get() = hashtagId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hashtagId)
        parcel.writeString(name)
        // Optional images are written as a 1 marker plus the image, or a lone 0, and
        // createFromParcel checks the marker before calling ImageBean.CREATOR.
        if (avatar != null) {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // description and activityLink are nullable strings, and writeString and readString carry
        // null themselves, so no marker is written for them.
        parcel.writeString(description)
        if (background != null) {
            parcel.writeInt(1)
            background.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // postCount through activityIconStyle are mutable fields written as plain ints in
        // declaration order.
        parcel.writeInt(postCount)
        parcel.writeInt(viewsCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(followerCount)
        parcel.writeInt(userFollowed)
        parcel.writeInt(innerForumType)
        parcel.writeInt(activityIconStyle)
        parcel.writeString(activityLink)
        parcel.writeInt(onlineCount)
        // backgroundBlurred is non-null, so it is written directly with no presence marker and
        // read back the same way.
        backgroundBlurred.writeToParcel(parcel, 0)
        parcel.writeString(shareUrl)
        parcel.writeInt(status)
        parcel.writeString(topicTip)
        parcel.writeString(link)
        parcel.writeInt(isUpdated)
        // Non-null lists are written as a size followed by each element, with no marker in front,
        // unlike relatedHashtags.
        parcel.writeInt(streamTabList.size)
        streamTabList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(source)
        parcel.writeInt(isAdmin)
        parcel.writeInt(hasAdmin)
        parcel.writeInt(recommendStatus)
        parcel.writeLong(liveId)
        parcel.writeInt(adminList.size)
        adminList.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Each related entry is itself a HashtagBean, so it writes its own full layout, including
        // its own related list, recursively.
        if (relatedHashtags != null) {
            parcel.writeInt(1)
            parcel.writeInt(relatedHashtags.size)
            relatedHashtags.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality covers all 28 constructor fields, including the mutable counters, so changing
    // postCount or userFollowed changes both equals and hashCode; mutating a bean while it sits in
    // a hash-based set or serves as a map key leaves it in the wrong bucket.
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other is HashtagBean -> hashtagId == other.hashtagId && name == other.name &&
                avatar == other.avatar && description == other.description &&
                background == other.background && postCount == other.postCount &&
                viewsCount == other.viewsCount && commentCount == other.commentCount &&
                followerCount == other.followerCount &&
                userFollowed == other.userFollowed &&
                innerForumType == other.innerForumType &&
                activityIconStyle == other.activityIconStyle &&
                activityLink == other.activityLink &&
                onlineCount == other.onlineCount &&
                backgroundBlurred == other.backgroundBlurred &&
                shareUrl == other.shareUrl && status == other.status &&
                topicTip == other.topicTip && link == other.link &&
                isUpdated == other.isUpdated && streamTabList == other.streamTabList &&
                source == other.source && isAdmin == other.isAdmin &&
                hasAdmin == other.hasAdmin && recommendStatus == other.recommendStatus &&
                liveId == other.liveId && adminList == other.adminList
                && relatedHashtags == other.relatedHashtags

        else -> false
    }

    // Folds each field in declaration order with the multiplier 31. Long fields add Long.hashCode,
    // so a liveId of 5 adds 5. List fields hash their elements, so nested tabs, admins and related
    // hashtags are hashed too.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + hashtagId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + postCount
        result = 31 * result + viewsCount
        result = 31 * result + commentCount
        result = 31 * result + followerCount
        result = 31 * result + userFollowed
        result = 31 * result + innerForumType
        result = 31 * result + activityIconStyle
        result = 31 * result + (activityLink?.hashCode() ?: 0)
        result = 31 * result + onlineCount
        result = 31 * result + (backgroundBlurred?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (topicTip?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + isUpdated
        result = 31 * result + (streamTabList?.hashCode() ?: 0)
        result = 31 * result + source
        result = 31 * result + isAdmin
        result = 31 * result + hasAdmin
        result = 31 * result + recommendStatus
        result = 31 * result + liveId.hashCode()
        result = 31 * result + (adminList?.hashCode() ?: 0)
        result = 31 * result + (relatedHashtags?.hashCode() ?: 0)
        return result
    }

    // Renders every constructor field, so nested images, tabs, admins and related hashtags are
    // printed through their own toString.
    override fun toString(): String {
        return "HashtagBean(hashtagId=$hashtagId, name=$name, avatar=$avatar, description=$description, " +
                "background=$background, postCount=$postCount, viewsCount=$viewsCount, " +
                "commentCount=$commentCount, followerCount=$followerCount, userFollowed=$userFollowed" +
                ", innerForumType=$innerForumType, activityIconStyle=$activityIconStyle, " +
                "activityLink=$activityLink, onlineCount=$onlineCount, backgroundBlurred=$backgroundBlurred, " +
                "shareUrl=$shareUrl, status=$status, topicTip=$topicTip, link=$link, isUpdated=$isUpdated, " +
                "streamTabList=$streamTabList, source=$source, isAdmin=$isAdmin, hasAdmin=$hasAdmin, " +
                "recommendStatus=$recommendStatus, liveId=$liveId, adminList=$adminList, relatedHashtags=$relatedHashtags)"
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when unparcelling.
    companion object CREATOR : Parcelable.Creator<HashtagBean> {
        /**
         * Arguments are read in constructor order, which matches the write order; the !! reads
         * throw if the parcel holds null for name, shareUrl, topicTip or link.
         */
        override fun createFromParcel(parcel: Parcel): HashtagBean {
            return HashtagBean(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                ImageBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().let { count ->
                    ArrayList<TabBean>(count).apply {
                        // The size read just before sets both the ArrayList capacity and the loop
                        // count, so a size of 2 reads two TabBean records before source is read.
                        repeat(count) {
                            add(TabBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt().let { count ->
                    ArrayList<UserBean>(count).apply {
                        repeat(count) {
                            add(UserBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { count ->
                        ArrayList<HashtagBean>(count).apply {
                            repeat(count) {
                                add(HashtagBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else null
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<HashtagBean?> {
            return arrayOfNulls(size)
        }
    }
}

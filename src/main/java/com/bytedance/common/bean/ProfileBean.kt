/*
 * Holds one user profile and passes it between Android components as a Parcelable. The
 * @SerializedName annotations name the JSON key for each constructor property. The userAuthInfo
 * getter turns the raw auth string into a UserAuthInfo through AuthInfoParser and keeps the result
 * in authInfo. toUserLiteBean copies a few fields into a smaller bean. writeToParcel and
 * ProfileBeanCreator.createFromParcel make up one untagged byte layout, so both must handle the
 * fields in the same order with the same encodings, and equals, hashCode and toString cover the
 * constructor properties but not authInfo.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Objects
import unnamed.AuthInfoParser

/**
 * Properties declared var, such as the counts, follow state and block flags, can be changed in
 * place after parsing, and those changes show up in equals, hashCode, toString and the parcel.
 * Some JSON keys differ from the property names: "digg_count" fills likeCount and "folder_count"
 * fills favoriteFolderCount, so search by key when tracing a field.
 */
class ProfileBean(
    @SerializedName("user_id") val userId: Long,
    @SerializedName("media_id") val mediaId: Long,
    @SerializedName("name") var name: String,
    @SerializedName("description") var description: String,
    @SerializedName("user_auth_info") val userAuthInfoStr: String?,
    @SerializedName("media_label") val mediaLabel: String,
    @SerializedName("media_desc") val mediaDesc: MediaType,
    @SerializedName("user_status") val userStatus: Int,
    @SerializedName("icon_url") var iconUrl: String,
    @SerializedName("is_following") var isFollowing: Int,
    @SerializedName("is_followed") val isFollowed: Int,
    @SerializedName("posts_count") var postsCount: Int,
    @SerializedName("following_count") var followingCount: Int,
    @SerializedName("draft_count") val draftCount: Int,
    @SerializedName("draft_cover") val draftCover: ImageBean?,
    @SerializedName("followers_count") var followersCount: Int,
    @SerializedName("anonymous_followers") val anonymousFollowers: Int,
    @SerializedName("tabs") val tabs: List<ProfileTabs>,
    @SerializedName("share_count") val shareCount: Int,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("personal_url") var personalUrl: String?,
    @SerializedName("personal_url_text") var personalDisplayUrl: String?,
    @SerializedName("instagram_id") val instagramId: String?,
    @SerializedName("instagram_url") val instagramUrl: String?,
    @SerializedName("twitter_id") val twitterId: String?,
    @SerializedName("twitter_url") val twitterUrl: String?,
    @SerializedName("youtube_channel_url") val youtubeChannelUrl: String?,
    @SerializedName("youtube_channel_id") val youtubeChannelId: String?,
    @SerializedName("user_link") var userLink: ProfileUserLink,
    @SerializedName("age_group") var ageGroup: Int,
    @SerializedName("bv_live_age_gate") var bvLiveAgeGate: Int,
    @SerializedName("bv_comic_age_gate") var bvComicAgeGate: Int,
    @SerializedName("is_blocked") var isBlocked: Boolean,
    @SerializedName("is_blocked_by_profile") val isBlockedByProfile: Boolean,
    @SerializedName("is_blocking_profile") var isBlockingProfile: Boolean,
    @SerializedName("privacy_status") val privacyStatus: Int,
    @SerializedName("background_url") var backgroundUrl: String,
    @SerializedName("is_default_bg") var isDefaultBackground: Boolean,
    @SerializedName("permissions") val permissions: ProfilePermissions,
    @SerializedName("handle_id") val handleId: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("gender") var gender: Int,
    @SerializedName("location") var location: String,
    @SerializedName("user_tags") val userTags: ArrayList<ProfileUserTags>,
    @SerializedName("rank") val rank: ProfileRank,
    @SerializedName("yesterday_read") val yesterdayRead: ProfileYesterdayBean,
    @SerializedName("yesterdayPost") val yesterdayPost: ProfileYesterdayBean,
    @SerializedName("digg_count") var likeCount: Int,
    @SerializedName("user_liked_count") var userLikedCount: Int,
    @SerializedName("yesterday_interaction") val yesterdayInteraction: ProfileYesterdayBean,
    @SerializedName("auth_request_url") val authRequestUrl: String,
    @SerializedName("auth_introduction_url") val authIntroductionUrl: String,
    @SerializedName("user_is_login") val userIsLogin: Boolean,
    @SerializedName("live_room_id") val live_room_id: Long,
    @SerializedName("alias") val alias: String,
    @SerializedName("is_contact_friend") val isContactFriend: Boolean,
    @SerializedName("folder_count") var favoriteFolderCount: Int,
    @SerializedName("guidance") val guidance: List<ProfileGuidanceBean>,
    @SerializedName("is_banned_account") var isBannedAccount: Boolean,
    @SerializedName("forum_info") val forumInfo: ForumInfoBean,
    @SerializedName("forum_star") val forumStar: ForumStar,
    @SerializedName("comment_count") val commentCount: Int
) : Parcelable {
    // Parsed from userAuthInfoStr on first access and cached.
    @JvmField
    var authInfo: UserAuthInfo? = null

    // Because authInfo is a public @JvmField var, a caller that assigns it replaces what this
    // getter returns. Assigning null makes the next read parse userAuthInfoStr again.
    val userAuthInfo: UserAuthInfo
        get() {
            // Copying the mutable property into a local lets Kotlin smart-cast it, so the null
            // check and the return see the same value even if authInfo is reassigned in between.
            var info = authInfo
            if (info == null) {
                // UserAuthInfo.EMPTY is passed as the fallback for parsing. A null userAuthInfoStr
                // is handed to the parser unchanged.
                info = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
                // authInfo is not written to the parcel, so a bean rebuilt by createFromParcel
                // starts with an empty cache and parses again on its first read.
                authInfo = info
            }
            return info
        }

    // Copies eight fields into UserLiteBean by position, so their order must match that
    // constructor's parameters. Swapping two same-typed arguments, for example isFollowed and
    // isFollowing, would still compile. A null userAuthInfoStr becomes an empty string, and the
    // cached authInfo is not passed on.
    fun toUserLiteBean(): UserLiteBean {
        return UserLiteBean(
            description,
            iconUrl,
            isFollowed,
            isFollowing,
            name,
            userAuthInfoStr ?: "",
            userId,
            live_room_id
        )
    }

    // Zero means the written form holds no file descriptors. Nested beans are written inline
    // through their own writeToParcel.
    override fun describeContents(): Int {
        return 0
    }

    // Two beans are equal only when every constructor property matches. Nested beans use their own
    // equals, and lists compare element by element in order. authInfo is left out, so a bean that
    // has parsed its auth info still equals a copy that has not.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBean) return false
        // Kotlin's == is null-safe, so two null optional fields such as personalUrl count as
        // equal. Any property added to this comparison must also go into hashCode, so that equal
        // beans always hash the same.
        return userId == other.userId &&
                mediaId == other.mediaId &&
                name == other.name &&
                description == other.description &&
                userAuthInfoStr == other.userAuthInfoStr &&
                mediaLabel == other.mediaLabel &&
                mediaDesc == other.mediaDesc &&
                userStatus == other.userStatus &&
                iconUrl == other.iconUrl &&
                isFollowing == other.isFollowing &&
                isFollowed == other.isFollowed &&
                postsCount == other.postsCount &&
                followingCount == other.followingCount &&
                draftCount == other.draftCount &&
                draftCover == other.draftCover &&
                followersCount == other.followersCount &&
                anonymousFollowers == other.anonymousFollowers &&
                tabs == other.tabs &&
                shareCount == other.shareCount &&
                shareUrl == other.shareUrl &&
                personalUrl == other.personalUrl &&
                personalDisplayUrl == other.personalDisplayUrl &&
                instagramId == other.instagramId &&
                instagramUrl == other.instagramUrl &&
                twitterId == other.twitterId &&
                twitterUrl == other.twitterUrl &&
                youtubeChannelUrl == other.youtubeChannelUrl &&
                youtubeChannelId == other.youtubeChannelId &&
                userLink == other.userLink &&
                ageGroup == other.ageGroup &&
                bvLiveAgeGate == other.bvLiveAgeGate &&
                bvComicAgeGate == other.bvComicAgeGate &&
                isBlocked == other.isBlocked &&
                isBlockedByProfile == other.isBlockedByProfile &&
                isBlockingProfile == other.isBlockingProfile &&
                privacyStatus == other.privacyStatus &&
                backgroundUrl == other.backgroundUrl &&
                isDefaultBackground == other.isDefaultBackground &&
                permissions == other.permissions &&
                handleId == other.handleId &&
                birthday == other.birthday &&
                gender == other.gender &&
                location == other.location &&
                userTags == other.userTags &&
                rank == other.rank &&
                yesterdayRead == other.yesterdayRead &&
                yesterdayPost == other.yesterdayPost &&
                likeCount == other.likeCount &&
                userLikedCount == other.userLikedCount &&
                yesterdayInteraction == other.yesterdayInteraction &&
                authRequestUrl == other.authRequestUrl &&
                authIntroductionUrl == other.authIntroductionUrl &&
                userIsLogin == other.userIsLogin &&
                live_room_id == other.live_room_id &&
                alias == other.alias &&
                isContactFriend == other.isContactFriend &&
                favoriteFolderCount == other.favoriteFolderCount &&
                guidance == other.guidance &&
                isBannedAccount == other.isBannedAccount &&
                forumInfo == other.forumInfo &&
                forumStar == other.forumStar &&
                commentCount == other.commentCount
    }

    // Folds each property into a running Int with the multiply-by-31 step, and Int overflow wraps
    // without error. Example with userId 5 and mediaId 7: Long.hashCode gives 5, then 31 * 5 + 7 =
    // 162 before name is folded in. Because many properties are var, changing one, such as
    // postsCount, changes the hash. A bean held as a HashMap key or HashSet element should be
    // removed before such a change and added back after it.
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + mediaId.hashCode()
        // Objects.hashCode returns 0 for a null argument, the same value that the ?.hashCode() ?:
        // 0 form gives for the nullable properties.
        result = 31 * result + Objects.hashCode(name)
        result = 31 * result + Objects.hashCode(description)
        result = 31 * result + (userAuthInfoStr?.hashCode() ?: 0)
        result = 31 * result + Objects.hashCode(mediaLabel)
        result = 31 * result + Objects.hashCode(mediaDesc)
        // An Int property is its own hash, so it is added directly.
        result = 31 * result + userStatus
        result = 31 * result + Objects.hashCode(iconUrl)
        result = 31 * result + isFollowing
        result = 31 * result + isFollowed
        result = 31 * result + postsCount
        result = 31 * result + followingCount
        result = 31 * result + draftCount
        result = 31 * result + (draftCover?.hashCode() ?: 0)
        result = 31 * result + followersCount
        result = 31 * result + anonymousFollowers
        result = 31 * result + Objects.hashCode(tabs)
        result = 31 * result + shareCount
        result = 31 * result + Objects.hashCode(shareUrl)
        result = 31 * result + (personalUrl?.hashCode() ?: 0)
        result = 31 * result + (personalDisplayUrl?.hashCode() ?: 0)
        result = 31 * result + (instagramId?.hashCode() ?: 0)
        result = 31 * result + (instagramUrl?.hashCode() ?: 0)
        result = 31 * result + (twitterId?.hashCode() ?: 0)
        result = 31 * result + (twitterUrl?.hashCode() ?: 0)
        result = 31 * result + (youtubeChannelUrl?.hashCode() ?: 0)
        result = 31 * result + (youtubeChannelId?.hashCode() ?: 0)
        result = 31 * result + Objects.hashCode(userLink)
        result = 31 * result + ageGroup
        result = 31 * result + bvLiveAgeGate
        result = 31 * result + bvComicAgeGate
        // Booleans count as 1 for true and 0 for false, the same encoding writeToParcel uses.
        result = 31 * result + (if (isBlocked) 1 else 0)
        result = 31 * result + (if (isBlockedByProfile) 1 else 0)
        result = 31 * result + (if (isBlockingProfile) 1 else 0)
        result = 31 * result + privacyStatus
        result = 31 * result + Objects.hashCode(backgroundUrl)
        result = 31 * result + (if (isDefaultBackground) 1 else 0)
        result = 31 * result + Objects.hashCode(permissions)
        result = 31 * result + Objects.hashCode(handleId)
        result = 31 * result + Objects.hashCode(birthday)
        result = 31 * result + gender
        result = 31 * result + Objects.hashCode(location)
        result = 31 * result + Objects.hashCode(userTags)
        result = 31 * result + Objects.hashCode(rank)
        result = 31 * result + Objects.hashCode(yesterdayRead)
        result = 31 * result + Objects.hashCode(yesterdayPost)
        result = 31 * result + likeCount
        result = 31 * result + userLikedCount
        result = 31 * result + Objects.hashCode(yesterdayInteraction)
        result = 31 * result + Objects.hashCode(authRequestUrl)
        result = 31 * result + Objects.hashCode(authIntroductionUrl)
        result = 31 * result + (if (userIsLogin) 1 else 0)
        // Long.hashCode XORs the high 32 bits onto the low 32 bits and keeps the low Int.
        result = 31 * result + live_room_id.hashCode()
        result = 31 * result + Objects.hashCode(alias)
        result = 31 * result + (if (isContactFriend) 1 else 0)
        result = 31 * result + favoriteFolderCount
        result = 31 * result + Objects.hashCode(guidance)
        result = 31 * result + (if (isBannedAccount) 1 else 0)
        result = 31 * result + Objects.hashCode(forumInfo)
        result = 31 * result + Objects.hashCode(forumStar)
        result = 31 * result + commentCount
        return result
    }

    // Lists every constructor property in constructor order. Null values print as the text null,
    // nested beans and lists print through their own toString, and authInfo does not appear.
    override fun toString(): String {
        return "ProfileBean(" +
                "userId=$userId," +
                " mediaId=$mediaId," +
                " name=$name," +
                " description=$description," +
                " userAuthInfoStr=$userAuthInfoStr," +
                " mediaLabel=$mediaLabel," +
                " mediaDesc=$mediaDesc," +
                " userStatus=$userStatus," +
                " iconUrl=$iconUrl," +
                " isFollowing=$isFollowing," +
                " isFollowed=$isFollowed," +
                " postsCount=$postsCount," +
                " followingCount=$followingCount," +
                " draftCount=$draftCount," +
                " draftCover=$draftCover," +
                " followersCount=$followersCount," +
                " anonymousFollowers=$anonymousFollowers," +
                " tabs=$tabs," +
                " shareCount=$shareCount," +
                " shareUrl=$shareUrl," +
                " personalUrl=$personalUrl," +
                " personalDisplayUrl=$personalDisplayUrl," +
                " instagramId=$instagramId," +
                " instagramUrl=$instagramUrl," +
                " twitterId=$twitterId," +
                " twitterUrl=$twitterUrl," +
                " youtubeChannelUrl=$youtubeChannelUrl," +
                " youtubeChannelId=$youtubeChannelId," +
                " userLink=$userLink," +
                " ageGroup=$ageGroup," +
                " bvLiveAgeGate=$bvLiveAgeGate," +
                " bvComicAgeGate=$bvComicAgeGate," +
                " isBlocked=$isBlocked," +
                " isBlockedByProfile=$isBlockedByProfile," +
                " isBlockingProfile=$isBlockingProfile," +
                " privacyStatus=$privacyStatus," +
                " backgroundUrl=$backgroundUrl," +
                " isDefaultBackground=$isDefaultBackground," +
                " permissions=$permissions," +
                " handleId=$handleId," +
                " birthday=$birthday," +
                " gender=$gender," +
                " location=$location," +
                " userTags=$userTags," +
                " rank=$rank," +
                " yesterdayRead=$yesterdayRead," +
                " yesterdayPost=$yesterdayPost," +
                " likeCount=$likeCount," +
                " userLikedCount=$userLikedCount," +
                " yesterdayInteraction=$yesterdayInteraction," +
                " authRequestUrl=$authRequestUrl," +
                " authIntroductionUrl=$authIntroductionUrl," +
                " userIsLogin=$userIsLogin," +
                " live_room_id=$live_room_id," +
                " alias=$alias," +
                " isContactFriend=$isContactFriend," +
                " favoriteFolderCount=$favoriteFolderCount," +
                " guidance=$guidance," +
                " isBannedAccount=$isBannedAccount," +
                " forumInfo=$forumInfo," +
                " forumStar=$forumStar," +
                " commentCount=$commentCount)"
    }

    // Writes fields in constructor order with no names or tags, so createFromParcel must read the
    // same sequence with the same encodings, and one field out of step shifts every later read.
    // Nested beans write themselves inline without a class name, which is why the reader calls
    // each type's CREATOR directly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(mediaId)
        parcel.writeString(name)
        parcel.writeString(description)
        // writeString accepts the null that userAuthInfoStr may hold, and readString returns it,
        // which is why the reader reads this slot without !!.
        parcel.writeString(userAuthInfoStr)
        parcel.writeString(mediaLabel)
        mediaDesc.writeToParcel(parcel, 0)
        parcel.writeInt(userStatus)
        parcel.writeString(iconUrl)
        parcel.writeInt(isFollowing)
        parcel.writeInt(isFollowed)
        parcel.writeInt(postsCount)
        parcel.writeInt(followingCount)
        parcel.writeInt(draftCount)
        // An int flag of 1 or 0 tells the reader whether an ImageBean follows or draftCover is
        // null.
        if (draftCover != null) {
            parcel.writeInt(1)
            draftCover!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(followersCount)
        parcel.writeInt(anonymousFollowers)
        // A count comes first so the reader knows how many ProfileTabs to read; an empty list
        // writes only 0.
        parcel.writeInt(tabs.size)
        for (item in tabs) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(shareCount)
        parcel.writeString(shareUrl)
        parcel.writeString(personalUrl)
        parcel.writeString(personalDisplayUrl)
        parcel.writeString(instagramId)
        parcel.writeString(instagramUrl)
        parcel.writeString(twitterId)
        parcel.writeString(twitterUrl)
        parcel.writeString(youtubeChannelUrl)
        parcel.writeString(youtubeChannelId)
        userLink.writeToParcel(parcel, 0)
        parcel.writeInt(ageGroup)
        parcel.writeInt(bvLiveAgeGate)
        parcel.writeInt(bvComicAgeGate)
        // Booleans are written as the ints 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isBlockedByProfile) 1 else 0)
        parcel.writeInt(if (isBlockingProfile) 1 else 0)
        parcel.writeInt(privacyStatus)
        parcel.writeString(backgroundUrl)
        parcel.writeInt(if (isDefaultBackground) 1 else 0)
        permissions.writeToParcel(parcel, 0)
        parcel.writeString(handleId)
        parcel.writeString(birthday)
        parcel.writeInt(gender)
        parcel.writeString(location)
        // userTags uses the same count-then-items layout as tabs.
        parcel.writeInt(userTags.size)
        for (item in userTags) {
            item.writeToParcel(parcel, 0)
        }
        rank.writeToParcel(parcel, 0)
        yesterdayRead.writeToParcel(parcel, 0)
        yesterdayPost.writeToParcel(parcel, 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(userLikedCount)
        yesterdayInteraction.writeToParcel(parcel, 0)
        parcel.writeString(authRequestUrl)
        parcel.writeString(authIntroductionUrl)
        parcel.writeInt(if (userIsLogin) 1 else 0)
        // live_room_id is a Long, so writeLong here must match readLong in the reader.
        parcel.writeLong(live_room_id)
        parcel.writeString(alias)
        parcel.writeInt(if (isContactFriend) 1 else 0)
        parcel.writeInt(favoriteFolderCount)
        // guidance also uses the count-then-items layout, and all three lists are read back as
        // ArrayList.
        parcel.writeInt(guidance.size)
        for (item in guidance) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isBannedAccount) 1 else 0)
        forumInfo.writeToParcel(parcel, 0)
        forumStar.writeToParcel(parcel, 0)
        // commentCount is the last field, so a new field must be added at the same position on
        // both the write side and the read side.
        parcel.writeInt(commentCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileBean> =
            ProfileBeanCreator()
    }

    // A nested class, not an inner one, so it holds no ProfileBean instance and a single shared
    // copy serves as CREATOR.
    class ProfileBeanCreator : Parcelable.Creator<ProfileBean> {
        override fun createFromParcel(parcel: Parcel): ProfileBean {
            // Kotlin evaluates arguments left to right, so the reads run in the order they are
            // written here. Non-null String slots use !!, which throws NullPointerException if the
            // parcel holds a null at that slot. The arguments are positional, so swapping
            // same-typed neighbours such as twitterId and twitterUrl would compile but give each
            // the other's value.
            return ProfileBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                MediaType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // Reached only when the flag read just before it is non-zero. A 0 flag yields
                    // null and reads nothing more.
                    ImageBean.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt(),
                parcel.readInt(),
                run {
                    // The size written by writeToParcel sets both the ArrayList capacity and the
                    // loop count. A negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    var size = parcel.readInt()
                    ArrayList<ProfileTabs>(size).apply {
                        // The post-decrement compares before it subtracts, so the body runs
                        // exactly size times. With size 2 it checks 2 and then 1, adding two tabs,
                        // and stops at 0.
                        while (size-- != 0) {
                            this.add(ProfileTabs.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ProfileUserLink.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ProfilePermissions.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                run {
                    // userTags is rebuilt with the same size-then-loop pattern, into an ArrayList
                    // as the property type requires.
                    var size = parcel.readInt()
                    ArrayList<ProfileUserTags>(size).apply {
                        while (size-- != 0) {
                            this.add(ProfileUserTags.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                ProfileRank.CREATOR.createFromParcel(parcel),
                ProfileYesterdayBean.CREATOR.createFromParcel(parcel),
                ProfileYesterdayBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                ProfileYesterdayBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                run {
                    // guidance is the last of the three lists and follows the same pattern.
                    var size = parcel.readInt()
                    ArrayList<ProfileGuidanceBean>(size).apply {
                        while (size-- != 0) {
                            this.add(ProfileGuidanceBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                ForumInfoBean.CREATOR.createFromParcel(parcel),
                ForumStar.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects for reading arrays of ProfileBean.
         */
        override fun newArray(size: Int): Array<ProfileBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one comment record. Gson fills it from the JSON keys named in the annotations, and it can
 * be passed between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must write and read the same fields in the same order with the
 * same encodings. Each nullable list is written as a presence flag, then a size, then its
 * elements. equals, hashCode and toString cover every constructor field, private ones included,
 * but not the cached userAuthInfo or index/subIndex.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName
import unnamed.AuthInfoParser

@Suppress("EqualsOrHashCode", "JoinDeclarationAndAssignment")
class CommentBean(
    @SerializedName("id") val commentId: Long = 0,
    @SerializedName("text") var text: String? = null,
    @SerializedName("reply_to_comment_id") var replyToCommentId: Long = 0,
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("status") private val status: Int = 0,
    @SerializedName("digg_count") var likeCount: Int = 0,
    @SerializedName("anonymous_digg_count") private val anonymousLikeCount: Int = 0,
    @SerializedName("bury_count") private val buryCount: Int = 0,
    @SerializedName("reply_count") var replyCount: Int = 0,
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("user_verified") private val userVerified: Boolean = false,
    @SerializedName("user_auth_info") private val userAuthInfoStr: String? = null,
    @SerializedName("user_profile_image_url") var userProfileImageUrl: String? = null,
    @SerializedName("user_bury") private val userBury: Int = 0,
    @SerializedName("user_digg") var userLike: Int = 0,
    @SerializedName("reply_index") private val replyIndex: Int = 0,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("is_crawled") private val isCrawled: String? = null,
    @SerializedName("image_list") val imageList: MutableList<ImageBean>? = null,
    @SerializedName("rich_contents") var richContents: MutableList<RichContentBean>? = null,
    @SerializedName("vid_list") private val vidList: MutableList<Long>? = null,
    @SerializedName("article_data") val articleData: FeedBean? = null,
    @SerializedName("comment_content_type") private val commentContentType: Int = 0,
    @SerializedName("author_tag") var authorTag: String? = null
) : Unique, Parcelable {

    // Parsed from userAuthInfoStr on first access and cached afterwards.
    var userAuthInfo: UserAuthInfo? = null
        get() {
            // Null marks "not yet parsed", so if the parser itself returns null, every later
            // access calls it again instead of reusing a cached value.
            if (field == null) {
                field = AuthInfoParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
            }
            return field
        }
        // Only the getter fills this value. Callers cannot replace it, and it is neither parceled
        // nor compared, so a parceled copy re-parses from userAuthInfoStr.
        private set

    // Both start at -1 and live only in memory. They are not written to the parcel and take no
    // part in equals or hashCode, so a copy rebuilt from a parcel starts again at -1.
    var index = -1
    var subIndex = -1

    // A replyToCommentId of 0, which is the default when the JSON key is absent, or any negative
    // value counts as "no parent comment".
    fun hasReplyToComment(): Boolean {
        return replyToCommentId > 0
    }

    // True only when status equals 5. Any other value, including the default 0, gives false.
    fun isBuzzComment(): Boolean {
        return status == 5
    }

    // The identity used by Unique is the comment id alone, unlike equals, which compares every
    // field.
    override val id: Long get() = commentId

    companion object {
        // Reading clears the stored instance, so it can be taken only once.
        var current: CommentBean? = null
            get() = field.also { field = null }
            set(value) {
                // The setter simply overwrites. Setting twice before a read drops the first
                // instance, and a second read after one set returns null.
                field = value
            }

        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CommentBean> {
        /**
         * Each read below must match the type and position of the matching write in writeToParcel.
         * A single shifted field makes every later value come from the wrong bytes.
         */
        override fun createFromParcel(`in`: Parcel): CommentBean {
            val commentId = `in`.readLong()
            val text = `in`.readString()
            val replyToCommentId = `in`.readLong()
            val createTime = `in`.readLong()
            val status = `in`.readInt()
            val likeCount = `in`.readInt()
            val anonymousLikeCount = `in`.readInt()
            val buryCount = `in`.readInt()
            val replyCount = `in`.readInt()
            val userId = `in`.readLong()
            val userName = `in`.readString()
            // The boolean travels as an int, written as 1 or 0. Any nonzero value reads back as
            // true.
            val userVerified = `in`.readInt() != 0
            val userAuthInfoStr = `in`.readString()
            val userProfileImageUrl = `in`.readString()
            val userBury = `in`.readInt()
            val userLike = `in`.readInt()
            val replyIndex = `in`.readInt()
            val description = `in`.readString()
            val isCrawled = `in`.readString()
            var imageList: MutableList<ImageBean>? = null
            // A flag of 0 restores null, while a flag of 1 followed by size 0 restores an empty
            // list, so null and empty stay distinct across the parcel.
            if (`in`.readInt() != 0) {
                val imageListSize = `in`.readInt()
                imageList = mutableListOf()
                var i = imageListSize
                // The loop counts down from the written size. A size of 3 makes three
                // ImageBean.CREATOR calls, and each call consumes that element's own fields before
                // the next begins.
                while (i != 0) {
                    imageList.add(ImageBean.CREATOR.createFromParcel(`in`))
                    i--
                }
            }
            var richContents: MutableList<RichContentBean>? = null
            if (`in`.readInt() != 0) {
                val richContentsSize = `in`.readInt()
                richContents = mutableListOf()
                var i = richContentsSize
                while (i != 0) {
                    richContents.add(RichContentBean.CREATOR.createFromParcel(`in`))
                    i--
                }
            }
            var vidList: MutableList<Long>? = null
            if (`in`.readInt() != 0) {
                val vidListSize = `in`.readInt()
                vidList = mutableListOf()
                var i = vidListSize
                while (i != 0) {
                    // Video ids are stored as raw longs with no per-element flag, so an element
                    // can never be null.
                    vidList.add(`in`.readLong())
                    i--
                }
            }
            // readParcelable uses this class's loader to resolve the class name that
            // writeParcelable recorded. It returns null when null was written.
            val articleData: FeedBean? = `in`.readParcelable(CommentBean::class.java.classLoader)
            val commentContentType = `in`.readInt()
            val authorTag = `in`.readString()
            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two fields of the same type, such as two Ints, would compile and silently
            // mix up the values.
            return CommentBean(
                commentId, text, replyToCommentId, createTime,
                status, likeCount, anonymousLikeCount, buryCount, replyCount,
                userId, userName, userVerified, userAuthInfoStr, userProfileImageUrl,
                userBury, userLike, replyIndex, description, isCrawled,
                imageList, richContents, vidList, articleData, commentContentType, authorTag
            )
        }

        override fun newArray(size: Int): Array<CommentBean?> {
            return arrayOfNulls(size)
        }
    }

    // Lists are compared with their own equals, which checks the elements in order. Two comments
    // with the same id but different counts are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentBean) return false

        // Var fields such as likeCount, userLike and replyCount take part here and in hashCode. An
        // instance held in a hash-based set or map has to be taken out before these fields change,
        // or it can no longer be found.
        if (commentId != other.commentId) return false
        if (text != other.text) return false
        if (replyToCommentId != other.replyToCommentId) return false
        if (createTime != other.createTime) return false
        if (status != other.status) return false
        if (likeCount != other.likeCount) return false
        if (anonymousLikeCount != other.anonymousLikeCount) return false
        if (buryCount != other.buryCount) return false
        if (replyCount != other.replyCount) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (userVerified != other.userVerified) return false
        if (userAuthInfoStr != other.userAuthInfoStr) return false
        if (userProfileImageUrl != other.userProfileImageUrl) return false
        if (userBury != other.userBury) return false
        if (userLike != other.userLike) return false
        if (replyIndex != other.replyIndex) return false
        if (description != other.description) return false
        if (isCrawled != other.isCrawled) return false
        if (imageList != other.imageList) return false
        if (richContents != other.richContents) return false
        if (vidList != other.vidList) return false
        if (articleData != other.articleData) return false
        if (commentContentType != other.commentContentType) return false
        if (authorTag != other.authorTag) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash equally. For example, commentId
        // 7 with text null gives 7 after the first line and 31*7+0 = 217 after the second.
        var result = commentId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + replyToCommentId.hashCode()
        result = 31 * result + createTime.hashCode()
        // Int fields are added directly, Longs go through hashCode, the boolean maps to 1 or 0,
        // and each null contributes 0.
        result = 31 * result + status
        result = 31 * result + likeCount
        result = 31 * result + anonymousLikeCount
        result = 31 * result + buryCount
        result = 31 * result + replyCount
        result = 31 * result + userId.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (if (userVerified) 1 else 0)
        result = 31 * result + (userAuthInfoStr?.hashCode() ?: 0)
        result = 31 * result + (userProfileImageUrl?.hashCode() ?: 0)
        result = 31 * result + userBury
        result = 31 * result + userLike
        result = 31 * result + replyIndex
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isCrawled?.hashCode() ?: 0)
        result = 31 * result + (imageList?.hashCode() ?: 0)
        result = 31 * result + (richContents?.hashCode() ?: 0)
        result = 31 * result + (vidList?.hashCode() ?: 0)
        result = 31 * result + (articleData?.hashCode() ?: 0)
        result = 31 * result + commentContentType
        result = 31 * result + (authorTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output includes private fields and the raw userAuthInfoStr, not the parsed
        // userAuthInfo.
        return "CommentBean(commentId=$commentId, text=$text, replyToCommentId=$replyToCommentId, " +
                "createTime=$createTime, status=$status, likeCount=$likeCount, anonymousLikeCount=$anonymousLikeCount, " +
                "buryCount=$buryCount, replyCount=$replyCount, userId=$userId, " +
                "userName=$userName, userVerified=$userVerified, userAuthInfoStr=$userAuthInfoStr, " +
                "userProfileImageUrl=$userProfileImageUrl, userBury=$userBury, userLike=$userLike, " +
                "replyIndex=$replyIndex, description=$description, isCrawled=$isCrawled, " +
                "imageList=$imageList, richContents=$richContents, vidList=$vidList, " +
                "articleData=$articleData, commentContentType=$commentContentType, authorTag=$authorTag)"
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the wire format that createFromParcel reads back. Any new field
        // has to be added at the same position in both methods.
        parcel.writeLong(this.commentId)
        parcel.writeString(this.text)
        parcel.writeLong(this.replyToCommentId)
        parcel.writeLong(this.createTime)
        parcel.writeInt(this.status)
        parcel.writeInt(this.likeCount)
        parcel.writeInt(this.anonymousLikeCount)
        parcel.writeInt(this.buryCount)
        parcel.writeInt(this.replyCount)
        parcel.writeLong(this.userId)
        parcel.writeString(this.userName)
        // Written as 1 or 0 and read back as "nonzero means true".
        parcel.writeInt(if (this.userVerified) 1 else 0)
        parcel.writeString(this.userAuthInfoStr)
        parcel.writeString(this.userProfileImageUrl)
        parcel.writeInt(this.userBury)
        parcel.writeInt(this.userLike)
        parcel.writeInt(this.replyIndex)
        parcel.writeString(this.description)
        parcel.writeString(this.isCrawled)
        val imageList = this.imageList
        if (imageList == null) {
            parcel.writeInt(0)
        } else {
            // The presence flag 1 comes before the size, so a list with no elements is written as
            // 1 then 0, not as the null marker 0 alone.
            parcel.writeInt(1)
            parcel.writeInt(imageList.size)
            for (image in imageList) {
                // Elements are written with flags 0 regardless of the caller's flags, and they
                // carry no class name, so the reader must already know every element is an
                // ImageBean.
                image.writeToParcel(parcel, 0)
            }
        }
        // richContents is a var, so copying it into a local lets the null check smart-cast. It
        // also keeps the written size and the loop on the same list.
        val richContents = this.richContents
        if (richContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(richContents.size)
            for (richContent in richContents) {
                richContent.writeToParcel(parcel, 0)
            }
        }
        val vidList = this.vidList
        if (vidList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vidList.size)
            for (vid in vidList) {
                parcel.writeLong(vid)
            }
        }
        // Unlike the list elements, articleData is written with its class name and the caller's
        // flags, and it may be null. This matches readParcelable on the reading side.
        parcel.writeParcelable(this.articleData, flags)
        parcel.writeInt(commentContentType)
        // authorTag is the last field, so a reader that stops after commentContentType would leave
        // it unread but still produce the earlier values correctly.
        parcel.writeString(authorTag)
    }
}

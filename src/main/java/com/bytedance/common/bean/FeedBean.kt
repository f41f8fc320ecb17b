/*
 * Maps one feed item from server JSON, with each field bound to a JSON key through Gson's
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the primary-constructor fields in one fixed order, and CREATOR.createFromParcel reads
 * them back in that same order as positional constructor arguments, so both methods and the
 * parameter list must change together. The properties declared in the class body are not written,
 * so they come back at their defaults after a parcel round trip. A few getters derive the cover
 * image from largeImage or the first imageList entry. The companion keeps one shared bean that one
 * caller stores with putInstance and another removes with takeInstance.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.bean.music.SongBean
import com.google.gson.annotations.SerializedName

/**
 * The parameter order here is the parcel contract: createFromParcel passes its reads positionally,
 * so inserting, removing or reordering a parameter shifts every later value unless writeToParcel
 * and CREATOR change in step. The class is open and a subclass may override logPb.
 */
open class FeedBean(
    // 特殊标记
    @SerializedName("list_style")
    var listStyle: Int = 0,
    @SerializedName("latest_version")
    private var latestVersion: Int? = null,

    // 标识
    @SerializedName("group_id")
    var groupId: Long = 0,
    @SerializedName("media_id")
    var mediaId: Long = 0,
    @SerializedName("item_id")
    val itemId: Long = 0,
    @SerializedName("template_type")
    private val templateType: String? = null,

    @SerializedName("impr_id")
    var impressionId: String = "",
    @SerializedName("session_impr_id")
    var sessionId: Long? = null,

    // 内容
    @SerializedName("title")
    var title: String = "",
    @SerializedName("article_tag_list")
    private var articleTagList: List<String>? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("short_content")
    private val shortContent: String? = null,
    @SerializedName("h5_card")
    var h5Card: H5CardBean? = null,
    @SerializedName("article_class")
    var articleClass: String? = null,
    @SerializedName("article_selected")
    private val articlePicked: Boolean = false,
    @SerializedName("article_sub_class")
    var articleSubClass: String? = null,
    @SerializedName("internal_article_info")
    private val debugInfoOfArticleInfo: String? = null,

    @SerializedName("behot_time")
    val behotTime: Double = 0.toDouble(),
    @SerializedName("share_url")
    val shareUrl: String = "",
    @SerializedName("publish_time")
    val publishTime: Long = 0,
    @SerializedName("modify_time")
    private val modifyTime: Long = 0,

    @SerializedName("large_image")
    private val largeImage: ImageBean? = null,
	@SerializedName("image_list")
    private var imageList: List<ImageBean>? = null,
    @SerializedName("gallery")
    private var gallery: List<GalleryBean>? = null,

    @SerializedName("subscription")
    private val subscription: SourceBean? = null,

    @SerializedName("description")
    val description: String? = null,
    @SerializedName("related")
    val relatedFeed: List<FeedBean>? = null,
    @SerializedName("related_fold_size")
    private val relatedFoldSize: Int? = 0,

    @SerializedName("author")
    var author: UserBean? = null,

    @SerializedName("user_digg")
    var userLiked: Int = 0,
    @SerializedName("user_repin")
    var userFavored: Int = 0,
    @SerializedName("user_subscription")
    var isFollowing: Int = 0,
    @SerializedName("is_followed")
    private var isFollowed: Int = 0,
    @SerializedName("user_bury")
    var userDisliked: Int = 0,


    // 计数
    @SerializedName("digg_count")
    var likeCount: Int = 0,
    @SerializedName("bury_count")
    var dislikeCount: Int = 0,
    @SerializedName("share_count")
    var shareCount: Int = 0,
    @SerializedName("comment_count")
    var commentCount: Int = 0,
    @SerializedName("ban_comment")
    var banComment: Int = 0,
    @SerializedName("top_comments")
    var topComments: List<CommentBean>? = null,
    @SerializedName("favorite_count")
    private var favorCount: Int = 0,

    @SerializedName("read_count")
    var readCount: Int = 0,
    @SerializedName("view_count")
    var viewCount: Int = 0,

    //删除标识;
    //此feed有删除操作;
    @SerializedName("delete")
    var delete: Int = 0,

    /** 卡片类型 */
    @SerializedName("cell_type")
    val cellType: Int? = null,
    @SerializedName("id")
    val cellId: Long? = null,
    @SerializedName("items")
    private var items: List<MediaBean>? = null,

    @SerializedName("recommend_forum_list")
    private var relatedHashtags: List<HashtagBean>? = null,

    @SerializedName("banners")
    private val banners: List<BannerBean>? = null,
    @SerializedName("forum_list")
    private val forumList: List<HashtagBean>? = null,

    //是否显示为占位帖
    @SerializedName("show_placeholder")
    private var showPlaceholder: Boolean?  = null,
    //组织权限相关信息
    @SerializedName("group_permission_config")
    private val groupPermissionConfig: GroupPermissionConfigBean? = null,

    @SerializedName("gallery_labels")
    private val galleryHashtags: List<GalleryHashtag>? = null,

    // 视频
    @SerializedName("video")
    val video: VideoBean? = null,

    @SerializedName("url")
    val gifUrl: String? = null,

    @SerializedName("comic")
    val comic: ComicBean? = null,

    @SerializedName("rank")
    private val rank: Int = -1,

    @SerializedName("star_comments")
    val starComments: List<CommentBean>? = null,

    @SerializedName("common_native_ad")
    val commonNativeAd: AdFeedBean? = null,

    @SerializedName("after_related_ad")
    val afterRelatedAd: AdFeedBean? = null,

    @SerializedName("lynx_data")
    private val lynxData: LynxData? = null,

    @SerializedName("live_card")
    var liveCard: FeedLiveCardBean? = null,
    @SerializedName("live")
    var liveBean: LiveBean? = null,


    /**
     * 反馈卡片的不喜欢词
     */
    @SerializedName("dislike_words")
    val dislikeWords: MutableList<DislikeWord>? = null,

    @SerializedName("location_info")
    private var poiInfo: PoiBean? = null,

    @SerializedName("song_item")
    private var songBean: SongBean? = null,

    // 问卷模版内容
    @SerializedName("survey_card")
    var surveyCard: FeedSurveyCardBean? = null,

    // 问卷调查卡片ID
    @SerializedName("survey_card_id")
    val surveyCardId: Long? = null,

    // 问卷触发时长
    @SerializedName("survey_trigger_duration")
    val surveyTriggerDuration: Long? = null,

) : Unique, Parcelable {

    // Takes the ratio from largeImage and falls back to the first imageList entry only when that
    // chain yields null. It is null when both are absent or when imageList is empty, because
    // firstOrNull returns null on an empty list.
    val imageAspectRatio: Float?
        get() = largeImage?.aspectRatio
            ?: (imageList?.firstOrNull()?.aspectRatio)

    // Uses the same fallback as imageAspectRatio: if largeImage is null, or its preferredThumbUrl
    // is null, the first imageList entry's thumb URL is used instead.
    val imageUrl: String? get() = largeImage?.preferredThumbUrl
        ?: (imageList?.firstOrNull()?.preferredThumbUrl)

    // Uses the same largeImage-then-first-image fallback, but reads preferredUrl rather than the
    // thumb URL, so coverUrl and imageUrl can come from different images when only one URL is
    // present on largeImage.
    val coverUrl: String? get() = largeImage?.preferredUrl
        ?: (imageList?.firstOrNull()?.preferredUrl)

    // The thumbnail URL of the same cover image, loaded first while coverUrl comes in.
    val coverThumbnailUrl: String? get() = imageUrl


    // The article's kind as the server gives it; the detail page skips kind 5 when it picks the
    // video to play next.
    @SerializedName("article_type")
    var articleType: Int = 0

    // The feed's type as the server gives it; type 1 takes no comments.
    @SerializedName("type")
    var type: Int = 0

    // The list's tracking info for this article; the detail page carries it over onto the bean it
    // loads again.
    @SerializedName("tracking_info")
    var trackingInfo: String? = null

    // The list request's id and this item's place and category in it; the survey card loader
    // copies them onto the card it fetches for this item.
    @SerializedName("req_id")
    var requestId: String? = null
    // Kept out of the JSON: an ad bean reads its own log_pb.
    @Transient
    open var logPb: String? = null
    // Has no SerializedName, so Gson binds it to a JSON key named position. Like every body
    // property, it is left out of the parcel and reads back as 0.
    var position: Int = 0
    @SerializedName("category")
    var category: String? = null

    // A nonzero groupId is used as is, so 42 gives 42. When groupId is 0, the id falls back to
    // hashCode() widened to Long, so beans without a group id still get some value.
    override val id: Long get() = if (groupId == 0L) hashCode().toLong() else groupId


    // Membership test against four fixed styles: 10, 11, 12 and 81 give true, and any other value,
    // including the default 0, gives false. A new list is built on each call.
    fun hasSpecialListStyle(): Boolean {
        return listStyle in listOf(
            11,
            10,
            12,
            81,
        )
    }

    // Checks only liveCard, while hasLive also accepts a bean that has just liveBean.
    fun hasLiveCard(): Boolean {
        return liveCard != null
    }

    // True when either live field is set, so a bean with liveBean and no liveCard passes here but
    // fails hasLiveCard.
    fun hasLive(): Boolean {
        return liveCard != null || liveBean != null
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write below has a matching read at the same position in createFromParcel. A nullable
    // scalar or nested bean is written as a flag int (1 present, 0 absent) followed by the value
    // only when the flag is 1. A nullable list is written as flag, size, then each element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.listStyle)
        // For example, latestVersion 7 writes 1 then 7, and null writes only 0. The reader checks
        // the flag before it reads a second int.
        if (this.latestVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.latestVersion!!.toInt())
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(this.groupId)
        parcel.writeLong(this.mediaId)
        parcel.writeLong(this.itemId)
        // writeString accepts null, and readString returns it as null, so nullable strings need no
        // flag. impressionId is non-null but uses the same call.
        parcel.writeString(this.templateType)
        parcel.writeString(this.impressionId)
        if (this.sessionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.sessionId!!.toLong())
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.title)
        // writeStringList writes its own null marker for a null list, and createStringArrayList
        // reads that back as null, so no flag int is written here.
        parcel.writeStringList(this.articleTagList)
        parcel.writeString(this.content)
        parcel.writeString(this.shortContent)
        if (this.h5Card != null) {
            parcel.writeInt(1)
            // The nested bean is written inline with no class name in the stream. For that reason
            // the reader must call H5CardBean.CREATOR directly instead of readParcelable.
            this.h5Card!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.articleClass)
        // The Boolean is stored as an int: true gives 1 and false gives 0, and the reader turns
        // any nonzero value back into true.
        parcel.writeInt(if (this.articlePicked) 1 else 0)
        parcel.writeString(this.articleSubClass)
        parcel.writeString(this.debugInfoOfArticleInfo)
        parcel.writeDouble(this.behotTime)
        parcel.writeString(this.shareUrl)
        parcel.writeLong(this.publishTime)
        parcel.writeLong(this.modifyTime)
        if (this.largeImage != null) {
            parcel.writeInt(1)
            this.largeImage!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // For example, two images write 1, 2, then the two images, and an empty list writes 1, 0.
        // Null writes only 0, so empty and null stay distinct after a round trip.
        if (this.imageList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.imageList!!.size)

            for (item in this.imageList!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.gallery != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.gallery!!.size)

            for (galleryBean in this.gallery!!) {
                galleryBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // subscription is a val, so the smart cast lets the call go through without the !! that
        // the var fields need.
        if (this.subscription != null) {
            parcel.writeInt(1)
            this.subscription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.description)
        // Each related FeedBean goes through writeParcelable, which records the element's class
        // name before its data. A subclass element is rebuilt as its own class, and each element's
        // own relatedFeed is written recursively.
        if (this.relatedFeed != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.relatedFeed.size)

            for (item in this.relatedFeed) {
                // The outer flags are passed on here, while the inline nested beans elsewhere in
                // this method receive 0.
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // relatedFoldSize defaults to 0, but it is nullable, so it still carries the presence flag
        // that the reader checks.
        if (this.relatedFoldSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.relatedFoldSize.toInt())
        } else {
            parcel.writeInt(0)
        }
        if (this.author != null) {
            parcel.writeInt(1)
            this.author!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Ten plain ints follow, userLiked through banComment, and the reader consumes exactly ten
        // readInt calls in the same order.
        parcel.writeInt(this.userLiked)
        parcel.writeInt(this.userFavored)
        parcel.writeInt(this.isFollowing)
        parcel.writeInt(this.isFollowed)
        parcel.writeInt(this.userDisliked)
        parcel.writeInt(this.likeCount)
        parcel.writeInt(this.dislikeCount)
        parcel.writeInt(this.shareCount)
        parcel.writeInt(this.commentCount)
        parcel.writeInt(this.banComment)
        // topComments uses the flag-size-elements layout, and each comment is written inline for
        // CommentBean.CREATOR to read back.
        if (this.topComments != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.topComments!!.size)

            for (commentBean in this.topComments!!) {
                commentBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Four more plain ints follow: favorCount, readCount, viewCount and delete.
        parcel.writeInt(this.favorCount)
        parcel.writeInt(this.readCount)
        parcel.writeInt(this.viewCount)
        parcel.writeInt(this.delete)
        // cellType and cellId are nullable numbers, so each is written as a flag and then an int
        // or a long. The reader must use readInt for the first and readLong for the second.
        if (this.cellType != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.cellType.toInt())
        } else {
            parcel.writeInt(0)
        }
        if (this.cellId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.cellId.toLong())
        } else {
            parcel.writeInt(0)
        }
        if (this.items != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.items!!.size)

            for (media in this.items!!) {
                media.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.relatedHashtags != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.relatedHashtags!!.size)

            for (hashtagBean in this.relatedHashtags!!) {
                hashtagBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.banners != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.banners.size)

            for (bannerBean in this.banners) {
                bannerBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.forumList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.forumList.size)

            for (hashtagBean in this.forumList) {
                hashtagBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The nullable Boolean has three states: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (this.showPlaceholder != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showPlaceholder!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.groupPermissionConfig != null) {
            parcel.writeInt(1)
            this.groupPermissionConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.galleryHashtags != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.galleryHashtags.size)

            for (galleryHashtag in this.galleryHashtags) {
                galleryHashtag.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.video != null) {
            parcel.writeInt(1)
            this.video.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.gifUrl)
        if (this.comic != null) {
            parcel.writeInt(1)
            this.comic.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // rank is written as a plain int, so its default of -1 survives the round trip unchanged.
        parcel.writeInt(this.rank)
        if (this.starComments != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.starComments.size)

            for (commentBean in this.starComments) {
                commentBean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Both ad beans use writeParcelable, which accepts null and records the class name. The
        // reader restores them with readParcelable using FeedBean's class loader.
        parcel.writeParcelable(this.commonNativeAd, flags)
        parcel.writeParcelable(this.afterRelatedAd, flags)
        if (this.lynxData != null) {
            parcel.writeInt(1)
            this.lynxData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.liveCard != null) {
            parcel.writeInt(1)
            this.liveCard!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.liveBean != null) {
            parcel.writeInt(1)
            this.liveBean!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.dislikeWords != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.dislikeWords.size)

            for (dislikeWord in this.dislikeWords) {
                dislikeWord.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // poiInfo also goes through writeParcelable with no flag, so null is handled by Parcel
        // itself.
        parcel.writeParcelable(this.poiInfo, flags)
        if (this.songBean != null) {
            parcel.writeInt(1)
            this.songBean!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.surveyCard != null) {
            parcel.writeInt(1)
            this.surveyCard!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // surveyCardId is a val, so the smart cast allows writeLong without !!.
        if (surveyCardId != null) {
            parcel.writeInt(1)
            parcel.writeLong(surveyCardId)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written, and it matches the final argument that createFromParcel
        // reads.
        if (surveyTriggerDuration != null) {
            parcel.writeInt(1)
            parcel.writeLong(surveyTriggerDuration)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedBean> = object : Parcelable.Creator<FeedBean> {
            // Kotlin evaluates call arguments from left to right, so the reads below consume the
            // parcel in exactly the order writeToParcel wrote it. The body properties such as
            // articleType, trackingInfo and position keep their defaults on the rebuilt bean.
            override fun createFromParcel(parcel: Parcel): FeedBean {
                return FeedBean(parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) H5CardBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() == 0) null else {
                        // Reads the element count that was written after the flag and sizes the
                        // list to it. Exactly that many ImageBean records are then read inline.
                        val i = parcel.readInt()
                        val l = ArrayList<ImageBean>(i)
                        for (j in 0 until i) {
                            l.add(ImageBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() == 0) null else {
                        // Follows the same size-then-elements read for gallery entries through
                        // GalleryBean.CREATOR.
                        val i = parcel.readInt()
                        val l = ArrayList<GalleryBean>(i)
                        for (j in 0 until i) {
                            l.add(GalleryBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() != 0) SourceBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Reads the related feeds as the count followed by that many
                        // readParcelable calls. Each call uses the class name that writeParcelable
                        // stored, so a subclass element comes back as its own type.
                        val i = parcel.readInt()
                        val l = ArrayList<FeedBean>(i)
                        for (j in 0 until i) {
                            // FeedBean's own class loader resolves the stored class names of
                            // FeedBean and its subclasses.
                            l.add(parcel.readParcelable(FeedBean::class.java.classLoader))
                        }
                        l
                    },
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) UserBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // Reads topComments. The starComments list further down uses the same
                        // CommentBean layout.
                        val i = parcel.readInt()
                        val l = ArrayList<CommentBean>(i)
                        for (j in 0 until i) {
                            l.add(CommentBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() == 0) null else {
                        // Reads items as MediaBean records, in the slot that follows cellType and
                        // cellId.
                        val i = parcel.readInt()
                        val l = ArrayList<MediaBean>(i)
                        for (j in 0 until i) {
                            l.add(MediaBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() == 0) null else {
                        // The first of two HashtagBean lists is relatedHashtags. The next
                        // HashtagBean read after banners is forumList, so the two must not be
                        // swapped.
                        val i = parcel.readInt()
                        val l = ArrayList<HashtagBean>(i)
                        for (j in 0 until i) {
                            l.add(HashtagBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() == 0) null else {
                        // Reads banners as BannerBean records, between the two hashtag lists.
                        val i = parcel.readInt()
                        val l = ArrayList<BannerBean>(i)
                        for (j in 0 until i) {
                            l.add(BannerBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() == 0) null else {
                        // This is forumList. After it comes the three-state showPlaceholder read,
                        // which returns null, false or true.
                        val i = parcel.readInt()
                        val l = ArrayList<HashtagBean>(i)
                        for (j in 0 until i) {
                            l.add(HashtagBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                    if (parcel.readInt() != 0) GroupPermissionConfigBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() == 0) null else {
                        // Reads galleryHashtags, just after the optional
                        // GroupPermissionConfigBean.
                        val i = parcel.readInt()
                        val l = ArrayList<GalleryHashtag>(i)
                        for (j in 0 until i) {
                            l.add(GalleryHashtag.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    if (parcel.readInt() != 0) VideoBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) ComicBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // Reads starComments, which follows the plain rank int.
                        val i = parcel.readInt()
                        val l = ArrayList<CommentBean>(i)
                        for (j in 0 until i) {
                            l.add(CommentBean.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    parcel.readParcelable(FeedBean::class.java.classLoader),
                    parcel.readParcelable(FeedBean::class.java.classLoader),
                    if (parcel.readInt() != 0) LynxData.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FeedLiveCardBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) LiveBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() == 0) null else {
                        // Reads dislikeWords. ArrayList satisfies the MutableList type that the
                        // constructor declares.
                        val i = parcel.readInt()
                        val l = ArrayList<DislikeWord>(i)
                        for (j in 0 until i) {
                            l.add(DislikeWord.CREATOR.createFromParcel(parcel))
                        }
                        l
                    },
                    parcel.readParcelable(FeedBean::class.java.classLoader),
                    if (parcel.readInt() != 0) SongBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FeedSurveyCardBean.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null)
            }

            // Gives a nulls-filled array of the requested size for Parcel's array reading.
            override fun newArray(size: Int): Array<FeedBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The slot is a single companion field, so it holds at most one bean at a time.
         */
        private var instance: FeedBean? = null

        // Returns the held instance and clears it.
        fun takeInstance(): FeedBean? {
            // A second take without a putInstance in between returns null, because the slot is
            // cleared before the bean is returned.
            val bean = instance
            instance = null
            return bean
        }

        /**
         * Replaces any bean that has not been taken yet, and passing null empties the slot.
         */
        fun putInstance(bean: FeedBean?) {
            instance = bean
        }
    }
}

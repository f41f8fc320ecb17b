package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One wrapper for many list responses. Gson fills each field from any listed key, and the last key
 * read wins. Every parameter has a default, so absent keys keep them. The max and min fields start
 * at the opposite extreme, which keeps a missing value apart from 0.
 */
data class PageData<T> (
    @SerializedName(
        value = "items",
        alternate = [
            "data", "reply", "folders", "top", "source",
            "blocking_users",
            "list",
            "follow_recommends_list",
            "diggs",
            "hot_words",
            "goods_cards",
            "user_subscription_list",
            "recommend_cards"
        ]
    )
    var items: List<T> = ArrayList(),

    @SerializedName(value = "has_more", alternate = ["reply_has_more"])
    val hasMore: Boolean = false,

    @SerializedName(value = "cursor", alternate = ["reply_cursor", "next_cursor", "start"])
    val cursor: Long = 0L,

    @SerializedName(value = "total_count", alternate = ["item_in_folder_count", "total_comment_num"])
    val totalCount: Int = 0,

    @SerializedName("session_impr_id")
    var sessionImprId: Long = 0,

    @SerializedName("invalid_number")
    var invalidNumber: Int? = null,

    @SerializedName("last_id")
    var lastId: Long = 0,

    @SerializedName("max_behot_time")
    val maxBehotTime: Long = Long.MIN_VALUE,

    @SerializedName("min_behot_time")
    val minBehotTime: Long = Long.MAX_VALUE,

    @SerializedName("max_cursor")
    val maxCursor: Long = Long.MIN_VALUE,

    @SerializedName("min_cursor")
    val minCursor: Long = Long.MAX_VALUE,

    @SerializedName("digg_count")
    val likeCount: Int = 0,

    @SerializedName("anonymous_digg_count")
    val anonymousLikeCount: Int = 0,

    @SerializedName("tip")
    var tip: String? = null,

    @SerializedName("gender_age_popup_for_regular_user")
    var genderAgePopupForRegularUser: Boolean = false,

    @SerializedName("no_permission")
    var noPermission: Boolean = false,

    @SerializedName("have_hot_comment")
    var haveHotComment: Boolean = false,

    @SerializedName("offset")
    var offset: Int = 0,
) {

    // Only -1 counts as missing; the default 0 does not.
    val isSessionImprIdMissing: Boolean
        get() = sessionImprId == -1L

}

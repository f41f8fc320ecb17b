package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One class parses many list responses: items, has_more, cursor and total_count also accept the
 * alternate keys listed. Every field has a default, so missing keys keep them. The max fields
 * default to Long.MIN_VALUE and the min fields to Long.MAX_VALUE, whereas counts and cursors
 * default to 0.
 */
data class PageData<T>(
        @SerializedName(value = "items", alternate = ["data", "reply", "folders", "top", "source", "blocking_users", "list", "follow_recommends_list", "diggs", "hot_words", "goods_cards", "user_subscription_list"])
        var items: MutableList<out T> = ArrayList(),

        @SerializedName(value = "has_more", alternate = ["reply_has_more"])
        val hasMore: Boolean = false,

        @SerializedName(value = "cursor", alternate = ["reply_cursor", "next_cursor"])
        val cursor: Long = 0,
        @SerializedName(value = "total_count", alternate = ["item_in_folder_count","total_comment_num"])
        val totalCount: Int = 0,

        @SerializedName("session_impr_id")
        var sessionImprId: Long = 0,

        @SerializedName("invalid_number")
        var invalidNumber: Int? = null,

        @SerializedName("last_id")
        var lastId: Long = 0,

        @SerializedName("max_behot_time")
        val maxBehotTime: Long = java.lang.Long.MIN_VALUE,
        @SerializedName("min_behot_time")
        val minBehotTime: Long = java.lang.Long.MAX_VALUE,

        @SerializedName("max_cursor")
        val maxCursor: Long = java.lang.Long.MIN_VALUE,
        @SerializedName("min_cursor")
        val minCursor: Long = java.lang.Long.MAX_VALUE,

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
        var haveHotComment: Boolean = false

)

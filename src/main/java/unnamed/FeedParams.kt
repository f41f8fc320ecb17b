package unnamed

import com.bytedance.article.common.impression.v2.BDImpressionManager

/**
 * The event parameters of a feed list, handed to its items and reported with their events.
 * Unset fields stay null (or -1 for the numbers) and are left out of eventParams.
 */
data class FeedParams(
    val key: String? = null,
    val tab: String? = null,
    val eventTabName: String? = null,
    val enterFrom: String? = null,
    val categoryName: String? = null,
    val sourceCategoryName: String? = null,
    val sourceCategoryId: String? = null,
    val viewStyle: String? = null,
    val viewTab: String? = null,
    val entrance: String? = null,
    val enterType: String? = null,
    val pageType: Int = -1,
    val pageName: String? = null,
    val label: String? = null,
    val refreshReason: String? = null,
    val sourceType: Int = -1,
    val fromCategory: String? = null,
    val fromTab: String? = null,
    val fromPage: String? = null,
    val groupId: String? = null,
    val position: String? = null,
    val fullscreen: Int? = null,
    val insertGroupId: Long? = null,
    val extraParams: Map<String, Any?>? = null,
    val sceneId: String? = null,
    val tabName: String? = null,
    val eventGroupSource: String? = null
) {
    /**
     * The set fields under their event names, then extraParams, which win on a clash.
     */
    val eventParams: Map<String, Any?>
        get() = linkedMapOf<String, Any?>(
            "category_name" to categoryName,
            "source_category_name" to sourceCategoryName,
            "source_category_id" to sourceCategoryId,
            "enter_from" to enterFrom,
            "view_tab" to viewTab,
            "tab_name" to (eventTabName ?: tabName),
            "scene_id" to sceneId,
            "group_source" to eventGroupSource,
            "view_style" to viewStyle,
            "entrance" to entrance,
            "enter_type" to enterType,
            "page_type" to pageType.takeIf { it >= 0 },
            "page_name" to pageName,
            "label" to label,
            "refresh_reason" to refreshReason,
            "source_type" to sourceType.takeIf { it >= 0 },
            "from_category" to fromCategory,
            "from_tab" to fromTab,
            "from_page" to fromPage,
            "group_id" to groupId,
            "position" to position,
            "is_fullscreen" to fullscreen
        ).filterValues { it != null && it != "" }.toMutableMap().apply {
            extraParams?.let { putAll(it) }
        }

    /**
     * The list's fragment lifecycle, handed on to the impression manager of its rows' group.
     */
    val lifecycleHandler: LifecycleHandler
        get() = LifecycleHandler(BaseFeedItem.FeedImpressionGroup.of(this).impressionManager)

    class LifecycleHandler(private val impressionManager: BDImpressionManager) {
        fun onResume() = impressionManager.resumeImpressions2()

        fun onPause() = impressionManager.pauseImpressions2()

        fun onDestroy() = impressionManager.flushImpressions2()
    }
}

package unnamed

import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.common.bean.FeedBean

/**
 * The rows of the not-interested sheet: one per configured action, in order, each carrying its
 * action as extra.
 */
object NoInterestListBuilder {
    fun build(feedActions: FeedActions, feed: FeedBean, isLiveCategory: Boolean): ArrayList<BottomSheetItemBean> =
        feedActions.actions.mapTo(ArrayList()) {
            BottomSheetItemBean(it.title, it.subTitle, null, false, it)
        }
}

/*
 * Supplies a view pager with one fragment per entry in categories, choosing the fragment kind from
 * each category's list style and id. getItem builds fragments through services resolved by the
 * service loader. getItemId and getItemPosition tie each page to its category id, so the pager can
 * keep, move or drop pages when categories is replaced.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.util.getPagerItemId
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class CategoryPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Reassigning this list does not notify the pager by itself.
     */
    var categories: List<CategoryBean> = emptyList()

    override fun getCount() = categories.size

    override fun getItem(position: Int): Fragment {
        val category = categories[position]
        // A waterfall list style takes priority over the id checks below, so even ids 72, 655 or
        // 560 get the waterfall feed.
        return if ("waterfall" == category.listStyle) {
            ClaymoreServiceLoader.loadService(FeedApi::class.java).newCategoryWaterFallFeedFragment(category)
        } else {
            // toLong throws NumberFormatException if categoryId is not numeric.
            when (category.categoryId.toLong()) {
                72L -> {
                    ClaymoreServiceLoader.loadService(FeedApi::class.java).newFollowFeedFragment(category , arrayListOf())
                }
                655L -> {
                    ClaymoreServiceLoader.loadService(FeedApi::class.java).newLiveFeedFragment(category)
                }
                560L -> {
                    // The URL gains append_common=1, and the result must be a BaseFragment for the
                    // delegate cast to succeed.
                    ClaymoreServiceLoader.loadService(WebApi::class.java).newWebFragment(
                        Uri.parse(category.webUrl)
                            .buildUpon()
                            .appendQueryParameter("append_common", "1")
                            .build().toString(),
                        true, true, null).let { coupFragment ->
                        // 订阅页面事件
                        ClaymoreServiceLoader.loadService(FeedApi::class.java)
                            .attachFeedEventDelegateForCouponPage(coupFragment as BaseFragment, 560L)
                        coupFragment
                    }

                }
                else -> {
                    ClaymoreServiceLoader.loadService(FeedApi::class.java).newCategoryFeedFragment(category)
                }
            }
        }
    }

    /**
     * Ids must be unique and stable per category, because the pager keys cached fragments by this
     * value.
     */
    override fun getItemId(position: Int) = categories[position].categoryId.toLong()

    override fun getItemPosition(obj: Any): Int {
        // A fragment for id 655 now at index 2 returns 2; one whose category was removed returns
        // POSITION_NONE and is destroyed.
        val old = getPagerItemId(obj as Fragment).toString()
        val idx = categories.indexOfFirst { it.categoryId == old }
        return if (idx >= 0) idx else POSITION_NONE
    }

    override fun getPageTitle(position: Int) = categories[position].name

}

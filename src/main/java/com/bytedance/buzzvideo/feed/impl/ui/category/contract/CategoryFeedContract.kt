/*
 * Groups the contracts that category-feed delegates implement. Most of its functions are extension
 * functions, so they run with the fragment or ListViewModel as receiver and can reach its state
 * directly. Cache pairs a View side, which writes the list position into the outgoing Bundle, with
 * a Model side that holds savedPosition and savedPositionOffset.
 */
package com.bytedance.buzzvideo.feed.impl.ui.category.contract

import android.content.Intent
import android.os.Bundle
import com.bytedance.common.bean.base.Unique
import unnamed.BaseRecyclerFragment
import unnamed.CategoryFeedFragment
import unnamed.ListViewModel

interface CategoryFeedContract {

    interface IFeedBanner {
        fun CategoryFeedFragment.registerFeedBannerDelegate()

    }

    interface ISubTabGuide {
        var enterSubCategoryWithTips: Int

        fun CategoryFeedFragment.registerSubTabUserGuideDelegate()
    }

    interface ISubTab {
        fun CategoryFeedFragment.registerSubTabViewDelegate()
        fun onActivityResultBySubTab(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface Cache {
        interface View {
            fun BaseRecyclerFragment<*>.saveListPosition(outState: Bundle)
        }

        /**
         * Expected order: readListPosition fills the two saved values from the Bundle first, then
         * restoreListPosition applies them to the loaded data, whether it is cached or fresh.
         */
        interface Model {
            /**
             * 保存的列表位置
             */
            var savedPosition: Int

            /**
             * 保存的列表偏移量
             */
            var savedPositionOffset: Int

            /**
             * 从 savedState 读取保存的位置信息
             */
            fun readListPosition(savedState: Bundle)

            /**
             * 按保存的位置恢复列表
             */
            fun ListViewModel.restoreListPosition(
                data: List<Unique>,
                isCached: Boolean
            )
        }
    }


    interface Public {
        fun BaseRecyclerFragment<*>.registerPublicFeedDelegate()
    }
}

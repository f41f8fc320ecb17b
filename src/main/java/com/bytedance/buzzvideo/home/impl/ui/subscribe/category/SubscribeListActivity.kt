/*
 * Hosts a SubscribeListFragment in a swipe-dismissable activity, built from the category bean
 * passed in the launching intent.
 */
package com.bytedance.buzzvideo.home.impl.ui.subscribe.category

import com.bytedance.common.bean.SourceCategoryBean
import com.bytedance.common.ui.activity.SwipeDismissActivity

import unnamed.SubscribeListFragment

class SubscribeListActivity : SwipeDismissActivity<SubscribeListFragment>() {

    override fun createFragment(): SubscribeListFragment {
        // The `!!` throws if the intent lacks the EXTRA_MEDIA_CATEGORY parcelable, so callers must
        // always supply it.
        val categoryBean: SourceCategoryBean = this.intent.getParcelableExtra("EXTRA_MEDIA_CATEGORY")!!
        return SubscribeListFragment.newInstance(categoryBean)
    }
}

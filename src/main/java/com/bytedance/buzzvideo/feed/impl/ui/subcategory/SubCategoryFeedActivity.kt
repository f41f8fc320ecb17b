/*
 * Swipe-dismissable screen showing one sub-category feed. start announces leaving the current page
 * on the default EventBus, then launches this activity for a result from the calling fragment. It
 * packs the parent id, sub-category id and name and the added flag into extras, with enter_type
 * and with_tips as event params. createFragment reads those extras back to build a
 * SubCategoryFeedFragment.
 */
package com.bytedance.buzzvideo.feed.impl.ui.subcategory

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.ui.activity.SwipeDismissActivity
import org.greenrobot.eventbus.EventBus
import unnamed.SubCategoryFeedFragment
import unnamed.putEventParamInt
import unnamed.putEventParamString

class SubCategoryFeedActivity : SwipeDismissActivity<SubCategoryFeedFragment>() {

    override fun createFragment(): SubCategoryFeedFragment {
        // The three string extras are asserted non-null, so launching without them throws. start
        // always supplies them because its parameters are non-null, and the added flag falls back
        // to false.
        return SubCategoryFeedFragment.FACTORY.newInstance(
            intent.getStringExtra("EXTRA_PARENT_CATEGORY_ID")!!,
            intent.getStringExtra("EXTRA_SUB_CATEGORY_ID")!!,
            intent.getStringExtra("EXTRA_SUB_CATEGORY_NAME")!!,
            intent.getBooleanExtra("EXTRA_SUB_CATEGORY_ADDED", false)
        )
    }

    companion object {

        fun start(
            fragment: Fragment,
            parentCategoryId: String,
            subCategoryId: String,
            subCategoryName: String,
            isSubCatAdded: Boolean,
            requestCode: Int,
            withTips: Int,
            enterType: String,
        ) {
            // Posted before the launch, so subscribers receive TO_OTHER_PAGE, with a null second
            // argument, ahead of the new screen.
            EventBus.getDefault().post(
                VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.TO_OTHER_PAGE, null)
            )
            // Started through the fragment with requestCode, so the result returns to that
            // fragment. ADDED and ORIGIN_ADDED both start from the same isSubCatAdded value.
            fragment.startActivityForResult(
                Intent(
                    fragment.context, SubCategoryFeedActivity::class.java
                ).putExtras(
                    bundleOf(
                        "EXTRA_PARENT_CATEGORY_ID" to parentCategoryId,
                        "EXTRA_SUB_CATEGORY_ID" to subCategoryId,
                        "EXTRA_SUB_CATEGORY_NAME" to subCategoryName,
                        "EXTRA_SUB_CATEGORY_ADDED" to isSubCatAdded,
                        "EXTRA_SUB_CATEGORY_ORIGIN_ADDED" to isSubCatAdded
                    )
                ).putEventParamString("enter_type", enterType)
                    .putEventParamInt("with_tips", withTips),
                requestCode
            )
        }
    }
}

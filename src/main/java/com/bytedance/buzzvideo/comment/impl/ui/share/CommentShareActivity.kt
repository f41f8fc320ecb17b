/*
 * Opens a comment share screen sliding in from the bottom. launch hands the FeedBean and the
 * CommentBean over through static holders rather than the intent, while event params go into a
 * private bundle on the intent. createFragment later takes both holders back with non-null
 * assertions. launch must therefore run before the activity is created. If the holders are empty,
 * for example after process recreation, createFragment throws.
 */
package com.bytedance.buzzvideo.comment.impl.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.CommentShareFragment
import unnamed.getEventParamsBundlePrivate
import unnamed.putEventParamsBundlePrivate
import unnamed.putMap
import unnamed.startActivityForResult2
import unnamed.toMap

class CommentShareActivity : ContainerActivity<CommentShareFragment>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a bottom slide-in for this screen and 0, meaning no animation, for the screen
        // underneath.
        overridePendingTransition(R.anim.common_slide_enter_bottom, 0)
    }

    companion object {
        fun launch(
            activity: Activity,
            feedBean: FeedBean,
            commentBean: CommentBean,
            extra: Bundle?,
            eventParams: Map<String, Any?>?,
            requestCode: Int,
            callback: ((Boolean) -> Unit)?
        ) {
            val intent = Intent(activity, CommentShareActivity::class.java)
            val bundle = Bundle()
            // A null eventParams leaves the bundle empty; it is still attached to the intent.
            eventParams?.let { bundle.putMap(it) }

            intent.putEventParamsBundlePrivate(bundle)
            FeedBean.putInstance(feedBean)
            CommentBean.current = commentBean
            // A FragmentActivity takes the callback path, and the callback always receives true,
            // whatever the result arguments are. Other activities use requestCode instead and
            // never invoke the callback.
            if (activity is FragmentActivity) {
                activity.startActivityForResult2(intent, null) { _, _, _ ->
                    callback?.invoke(true)
                }
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun createFragment(): CommentShareFragment {
        // Reads the holders filled in launch; the !! throws if either one is null at this point.
        return CommentShareFragment.create(FeedBean.takeInstance()!!, CommentBean.current!!, intent.getEventParamsBundlePrivate().toMap())
    }
}

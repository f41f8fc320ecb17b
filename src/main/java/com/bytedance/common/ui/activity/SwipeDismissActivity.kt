/*
 * Runs the container fragment inside a full-screen SwipeDismissLayout, using that layout's view as
 * the container. After ensureFragment, the layout is looked up and given the fragment as drag
 * listener when the fragment implements OnDragListener. finish is redirected to the layout's
 * dismiss, and finishImmediately closes the activity without it. The show animation is skipped
 * when the activity is recreated from saved state.
 */
package com.bytedance.common.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.common.util.R
import com.bytedance.common.widget.SwipeDismissLayout
import unnamed.BaseFragment

/**
 * The base of Activity attached common_swipe_dimiss_activity.xml configuration.
 */
abstract class SwipeDismissActivity<T : BaseFragment> : ContainerActivity<T>(), SwipeDismissLayout.SwipeDismissPage {

    var swipeLayout: SwipeDismissLayout? = null
        private set
    private var wasRestored : Boolean = false
    override val contentLayoutId = R.layout.common_swipe_dimiss_activity
    override val containerId = R.id.commonSwipeDismissLyt
    override val fullScreen = true

    override val enableSlideDismissAnimation = true

    // If it is already a restoration, no animation will be shown.
    override val enableSlideShowAnimation: Boolean
        get() = !wasRestored

    /**
     * Dismisses the page through the swipe layout instead of finishing directly.
     */
    override fun finish() {
        // When swipeLayout is null, finish does nothing.
        swipeLayout?.dismiss()
    }

    override fun ensureFragment(): Fragment {
        val fragment = super.ensureFragment()
        // Stays null when the view is not found. A fragment that is not an OnDragListener passes
        // null as the listener.
        swipeLayout = findViewById<SwipeDismissLayout>(R.id.commonSwipeDismissLyt)?.apply {
            setOnDragLayoutListener(fragment as? SwipeDismissLayout.OnDragListener)
        }
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate, which runs applyLayout and ensureFragment, so
        // enableSlideShowAnimation is already correct during them.
        wasRestored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
    }

    fun setSwipeDraggable(dragEnable: Boolean) {
        if (swipeLayout != null) {
            swipeLayout?.setDraggable(dragEnable)
        }
    }

    fun finishImmediately() {
        // Reaches ContainerActivity's finish, which is BaseActivity's, so the task-root relaunch
        // still applies.
        super.finish()
    }
}

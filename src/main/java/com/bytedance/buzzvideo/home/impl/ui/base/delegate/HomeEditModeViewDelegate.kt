/*
 * Runs the category edit mode of a home tab fragment, where a checkable edit icon switches a
 * cached CategoryEditFragment between shown and hidden and drives the app bar, corner overlay and
 * icon rotation to match. registerEditModeViewDelegate must be called first, because it sets the
 * fragment that every other method reads, and it creates the hidden edit fragment once the tab bar
 * style becomes 2. Showing the editor stores the current category id on its view. Hiding it later
 * compares that id with the resumed page before calling into the video context.
 */
package com.bytedance.buzzvideo.home.impl.ui.base.delegate

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.home.impl.R
import com.bytedance.buzzvideo.home.impl.ui.base.contract.HomeContract
import com.bytedance.common.ui.context.OnHiddenChangeListener
import com.bytedance.common.util.itemIdInPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.ss.android.videoshop.context.VideoContext
import unnamed.ActivityLifecycleHelper
import unnamed.BaseTabFragment
import unnamed.CategoryEditFragment
import unnamed.CategoryRedDotHelper
import unnamed.PrefsUtils
import kotlinx.coroutines.delay

@SuppressLint("RestrictedApi")
class HomeEditModeViewDelegate : HomeContract.IEditMode.IView {

    /**
     * Set only by registerEditModeViewDelegate; any other method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: BaseTabFragment

    override fun BaseTabFragment.registerEditModeViewDelegate() {
        fragment = this
        // Waits for a view lifecycle owner, so the style observer is bound to the view's lifecycle
        // rather than the fragment's.
        val onLayoutListener = Observer<LifecycleOwner> {
            val styleObserver =
                Observer<Int> { style ->
                    if (style == 2) {
                        newCategoryEditWrapperToCache(this@registerEditModeViewDelegate)
                    }
                }
            viewModel.tabBarStyle.observe(
                viewLifecycleOwner,
                styleObserver
            )
        }
        // Each emission from viewLifecycleOwnerLiveData registers another style observer against
        // the current view lifecycle.
        viewLifecycleOwnerLiveData.observe(this, onLayoutListener)
    }

    /**
     * The reverse corner shows only while editing, the app bar collapses while editing and expands
     * afterwards, and the icon rotates to -45 degrees or back to 0 over 300 ms.
     */
    override fun onEditButtonCheckedChange(buttonView: Checkable, isChecked: Boolean) {
        val binding = fragment.binding
        binding.homeReverseRadiusCorner.visibility = if (isChecked) View.VISIBLE else View.GONE
        binding.homeCategoryEditIconBgIv.isChecked = isChecked
        binding.homeAppBarLyt.setExpanded(!isChecked)
        binding.homeCategoryEditIconIv.animate()
            .rotation(
                when (isChecked) {
                    true -> -45f
                    false -> 0f
                }
            )
            .setInterpolator(DecelerateInterpolator())
            .setDuration(300)
            .start()
        // With no attached activity, no video context is built and the edit fragment is neither
        // shown nor hidden.
        fragment.activity?.let {
            val videoContext = VideoContext.P(it)
            if (isChecked) {
                showCategoryEditFragment(fragment, videoContext)
            } else {
                hideCategoryEditFragment(fragment, videoContext)
            }
        }
    }

    override fun onClickEditIcon(view: View) {
        (view as Checkable).toggle()
        fragment.viewModel.getEditIconRedDot().value = false
        CategoryRedDotHelper.instance.clearRedDot(0L.toString())
        PrefsUtils.putBoolean("has_clicked_edit_icon_red_dot", true)
    }

    /**
     * Does nothing if the edit fragment was never added. Otherwise it ends editing, schedules the
     * delayed video check, hides the editor and snaps the tab strip back to the selected tab.
     */
    fun hideCategoryEditFragment(parent: BaseTabFragment, videoContext: VideoContext) {
        val fm = parent.childFragmentManager
        val transaction = fm.beginTransaction()
        val editFragment =
            parent.childFragmentManager.findFragmentByTag("FRAGMENT_TAG_CATEGORY_EDIT") as? CategoryEditFragment
        editFragment?.apply {
            finishEdit()
            resumeVideoPlay(this, videoContext)
            transaction.hide(this)
            val tabLayout = parent.binding.tabLayout
            tabLayout.setScrollPosition(tabLayout.selectedTabPosition, 0f, true)
            // The state-loss variant lets this commit run after onSaveInstanceState instead of
            // throwing.
            transaction.commitAllowingStateLoss()
        }
    }

    fun resumeVideoPlay(editFragment: CategoryEditFragment, videoContext: VideoContext) {
        // launchWhenResumed suspends until the host fragment is resumed, then the 200 ms delay
        // runs, and runIfResumed further gates the check on the edit fragment.
        fragment.lifecycleScope.launchWhenResumed {
            delay(200)
            ActivityLifecycleHelper.runIfResumed(editFragment) {
                editFragment.view?.run {
                    val startEditCategoryId = getTag(R.id.homeCurrentCategoryTag)
                    val fragmentCategoryId = fragment.findResumedPage?.itemIdInPagerAdapter
                    // Video is touched only when the resumed page has the same pager item id as
                    // when editing began; for example, tag 12 with resumed page 12 passes, while a
                    // switch to 15 or a missing tag does not.
                    if (startEditCategoryId != null && fragmentCategoryId != null && startEditCategoryId == fragmentCategoryId) {
                        if (videoContext.j0()) {
                            videoContext.z0()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the edit fragment is absent. Otherwise it tags the current category, whitens
     * the container behind the editor, and gives the editor the home view model's category list,
     * marked dirty, before refresh.
     */
    fun showCategoryEditFragment(parent: BaseTabFragment, videoContext: VideoContext) {
        val fm = parent.childFragmentManager
        val transaction = fm.beginTransaction()
        val editFragment =
            parent.childFragmentManager.findFragmentByTag("FRAGMENT_TAG_CATEGORY_EDIT") as? CategoryEditFragment
        editFragment?.apply {
            bindCurrentCategoryTag(this, videoContext)
            parent.binding.contentContainer.setBackgroundColor(Color.WHITE)
            transaction.show(this)
            with(viewModel) {
                // unchecked cast of the current category list
                categories = this@HomeEditModeViewDelegate.fragment.viewModel.categories.value as List<Nothing>
                dirty = true
                refresh()
            }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The category tag is written only while the edit fragment is alive and a page is resumed, and
     * resumeVideoPlay later compares against it; the video context check below runs either way.
     */
    fun bindCurrentCategoryTag(editFragment: CategoryEditFragment, videoContext: VideoContext) {
        ActivityLifecycleHelper.runIfAlive(editFragment) {
            val categoryId = fragment.findResumedPage?.itemIdInPagerAdapter
            categoryId?.let {
                editFragment.view?.setTag(R.id.homeCurrentCategoryTag, it)
            }
        }
        if (videoContext.m0()) {
            videoContext.x0()
        }
    }

    /**
     * Adds the edit fragment, hidden under its tag, only when no CategoryEditFragment is there
     * yet, so repeated style-2 emissions don't stack copies; the app bar behavior is replaced at
     * the same time.
     */
    private fun newCategoryEditWrapperToCache(parent: BaseTabFragment) {
        val fm = parent.childFragmentManager
        val transaction = fm.beginTransaction()
        if (parent.childFragmentManager.findFragmentByTag("FRAGMENT_TAG_CATEGORY_EDIT") !is CategoryEditFragment) {
            val categoryEditFragment = CategoryEditFragment.create()
            categoryEditFragment.onHiddenChangedListeners.add(
                CategoryEditHiddenListener(parent)
            )
            transaction.add(
                R.id.homeEditCategoryListContainer,
                categoryEditFragment,
                "FRAGMENT_TAG_CATEGORY_EDIT"
            )
            transaction.hide(categoryEditFragment)
            (parent.binding.homeAppBarLyt.layoutParams as? CoordinatorLayout.LayoutParams)?.also {
                val behavior = object : AppBarLayout.Behavior() {}
                behavior.setDragCallback(CategoryEditDragCallback(parent))
                it.behavior = behavior
            }
        }
        // Commits synchronously so that later findFragmentByTag calls see the fragment at once;
        // the commit also runs when nothing was added.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Blocks dragging the app bar while the edit icon is checked, keeping it collapsed during
     * editing.
     */
    private class CategoryEditDragCallback(val parent: BaseTabFragment) :
        AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return !parent.binding.homeCategoryEditIconIv.isChecked
        }
    }

    private class CategoryEditHiddenListener(private val parent: BaseTabFragment) :
        OnHiddenChangeListener {
        /**
         * Only the hide transition resets the background; showing the editor sets it to white in
         * showCategoryEditFragment.
         */
        override fun onHiddenChange(hidden: Boolean) {
            if (hidden) {
                parent.binding.contentContainer.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Unchecks the icon and returns true only when it was checked; an unchecked icon is left as is
     * and false is returned.
     */
    override fun exitEditModeIfNeeded(): Boolean {
        var result = false
        fragment.binding.homeCategoryEditIconIv.apply {
            if (isChecked) {
                isChecked = false
                result = true
            }
        }
        return result
    }
}

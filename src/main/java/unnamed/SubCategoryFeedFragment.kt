/*
 * Shows the video feed for one sub-category, with a checkable add button, a one-time guide tip for
 * that button and a result sent back to the hosting activity on swipe dismiss. Fragment arguments
 * feed SubCategoryViewModelFactory, which wraps the initial added flag in the view model's
 * subCategoryAdded LiveData. onAddClick writes that LiveData, an observer mirrors it into the
 * fragment intent and arguments, and onDragDismiss reads it to pick the activity result code. The
 * KevaStore key "has_shown_sub_category_guide" is shared state: both onAddClick and the guide
 * coroutine write it, and GuideNeededCondition reads it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.ui.category.contract.CategoryFeedContract
import com.bytedance.common.util.delayInVisible
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.util.toast
import com.bytedance.common.widget.SwipeDismissLayout

/**
 * A no-argument Boolean function type, so GuideNeededCondition can be called as invoke().
 */
typealias GuideNeededLogics = () -> Boolean

class SubCategoryFeedFragment : FeedPlaceholderFragment(), CategoryFeedContract.Public {

    /**
     * Stays null until the guide coroutine inflates it, so the hide call in onAddClick does
     * nothing when the tip never appeared.
     */
    private var guideTip: BuzzTip? = null
    /**
     * The id and name arguments use !!, so arguments must carry both keys, as newInstance sets
     * them, or creation throws a NullPointerException; the added flag defaults to false.
     */
    override val viewModel: SubCategoryViewModel by viewModels {
        val bundle = requireArguments()
        SubCategoryViewModel.SubCategoryViewModelFactory(
            bundle.getString(EXTRA_SUB_CATEGORY_ID)!!,
            bundle.getString(EXTRA_SUB_CATEGORY_NAME)!!,
            bundle.getBoolean(EXTRA_SUB_CATEGORY_ADDED, false)
        )
    }
    /**
     * Falls back to an empty string when absent; used only as the source_category_name analytics
     * value.
     */
    private val parentCategoryId by lazy {
        requireArguments().getString(EXTRA_PARENT_CATEGORY_ID, "")
    }
    override val binding: FeedSubCategoryFragmentBinding get() = super.binding as FeedSubCategoryFragmentBinding
    /**
     * Setting lifecycleOwner lets LiveData-backed binding expressions update, and
     * executePendingBindings applies the first values at once instead of on the next frame.
     */
    override fun initBinding(view: View): FeedSubCategoryFragmentBinding {
        return FeedSubCategoryFragmentBinding.bind(view).apply {
            setCategory(this@SubCategoryFeedFragment)
            setCategoryItem(viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * toggle() runs before isChecked is read, so isChecked is the new state: an unchecked button
     * becomes checked and pushes true into subCategoryAdded. The cast throws ClassCastException
     * for any view that is not a CheckedTextView.
     */
    fun onAddClick(view: View) {
        (view as CheckedTextView).apply {
            toggle()
            viewModel.subCategoryAdded.value = isChecked
        }

        if (view.isChecked) {
            // Adding also counts as having seen the guide, so GuideNeededCondition returns false
            // from then on and no tip is scheduled later.
            KevaStore.putBoolean("has_shown_sub_category_guide", true)
            guideTip?.hide()
            toast(R.string.sub_channel_added_toast)
            // category_name is tabId plus "_sub", so tabId 42 sends "42_sub".
            AnalyticsEvent("sub_category_add_click", mapOf(
                    "view_tab" to TabUtils.currentViewTab(),
                    "category_name" to "${viewModel.tabId}_sub",
                    "source_category_name" to parentCategoryId
            )).send()
        } else {
            toast(R.string.sub_channel_removed_toast)
            AnalyticsEvent("sub_category_add_delete", mapOf(
                    "view_tab" to TabUtils.currentViewTab(),
                    "category_name" to "${viewModel.tabId}_sub",
                    "source_category_name" to parentCategoryId,
            )).send()
        }
    }

    /**
     * The condition is checked once before launching and again after the wait, because the user
     * may add the sub-category in between. launchWhenResumed runs the block only while the view
     * lifecycle is at least resumed. After the wait, the tip is skipped if the fragment is not
     * visible or the button is already checked.
     */
    private fun showAddGuideIfNeeded() {
        GuideNeededCondition.run {
            if (invoke()) {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // 10 * 1000L gives 10000.
                    this@SubCategoryFeedFragment.delayInVisible(10 * 1000L)
                    if (!invoke()) {
                        return@launchWhenResumed
                    }
                    if (!isVisible) {
                        return@launchWhenResumed
                    }
                    if (binding.checkedTextView.isChecked) {
                        return@launchWhenResumed
                    }
                    // as? yields null if the inflated root is not a BuzzTip, and the following
                    // safe call then shows nothing.
                    guideTip = binding.viewStub.viewStub?.inflate() as? BuzzTip
                    guideTip?.showAtRatio(
                        binding.checkedTextView,
                        viewLifecycleOwner,
                        showDuration = 4000
                    )

                    // Set right after showing, so later runs find the key true and skip the tip.
                    KevaStore.putBoolean("has_shown_sub_category_guide", true)

                    AnalyticsEvent("sub_category_add_guide_show", mapOf(
                        "view_tab" to TabUtils.currentViewTab(),
                        "category_name" to "${viewModel.tabId}_sub",
                        "source_category_name" to parentCategoryId
                    )).send()
                }
            }
        }
    }
    object GuideNeededCondition : GuideNeededLogics {
        private const val KEVA_HAS_SHOWN_SUB_CATEGORY_GUIDE_KEY = "has_shown_sub_category_guide"
        // checks if the add guide has not been shown to the user yet
        override fun invoke(): Boolean {
            // True while the key is false or missing, since the default is false.
            val res = !KevaStore.getBoolean(KEVA_HAS_SHOWN_SUB_CATEGORY_GUIDE_KEY, false)
            return res
        }
    }
    private val layoutResId: Int

    /**
     * Returns the layout chosen in init, R.layout.feed_sub_category_fragment.
     */
    override fun getLayoutResId() = layoutResId

    override fun viewModel(): SubCategoryViewModel = viewModel

    /**
     * The same view model instance is exposed under three types for different callers.
     */
    override fun getLoadViewModel(): LoadViewModel = viewModel

    fun getFeedState(): ListViewModel = viewModel

    private val publicFeedDelegate: PublicFeedDelegate

    init {
        layoutResId = R.layout.feed_sub_category_fragment
        publicFeedDelegate = PublicFeedDelegate()
    }

    /**
     * with supplies publicFeedDelegate as the dispatch receiver, so its own member extension
     * registerPublicFeedDelegate runs on this fragment; onCreate calls this after super.onCreate.
     */
    override fun BaseRecyclerFragment<*>.registerPublicFeedDelegate() {
        with(publicFeedDelegate) {
            this@registerPublicFeedDelegate.registerPublicFeedDelegate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPublicFeedDelegate()
    }

    override fun onDragDismiss(layout: SwipeDismissLayout, dismissDirection: Int) {
        // The id extra uses !!, so the fragment intent must carry it. The origin-added and
        // once-deleted flags default to false.
        val intent = Intent().putExtra(EXTRA_SUB_CATEGORY_ID, getFragmentIntent().getStringExtra(EXTRA_SUB_CATEGORY_ID)!!)
                .putExtra(EXTRA_SUB_CATEGORY_ORIGIN_ADDED, getFragmentIntent().getBooleanExtra(EXTRA_SUB_CATEGORY_ORIGIN_ADDED, false))
                .putExtra(EXTRA_SUB_CATEGORY_ONCE_DELETED, getFragmentIntent().getBooleanExtra(EXTRA_SUB_CATEGORY_ONCE_DELETED, false))

        // true selects RESULT_OK; false or a null value selects RESULT_CANCELED. The result is set
        // before super.onDragDismiss runs.
        if (viewModel.subCategoryAdded.value == true) {
            activity?.setResult(Activity.RESULT_OK, intent)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED, intent)
        }
        super.onDragDismiss(layout, dismissDirection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAddGuideIfNeeded()

        // LiveData delivers the current value when observation starts and again on each change.
        // Writing to the arguments makes a newly built view model start from the latest state.
        // ONCE_DELETED is only ever set to true here, never cleared.
        viewModel.subCategoryAdded.observe(viewLifecycleOwner, Observer { added ->
            // 更新add状态
            getFragmentIntent().putExtra(EXTRA_SUB_CATEGORY_ADDED, added)
            arguments?.putBoolean(EXTRA_SUB_CATEGORY_ADDED, added)
            if (!added) {
                getFragmentIntent().putExtra(EXTRA_SUB_CATEGORY_ONCE_DELETED, true)
            }
        })
    }

    /**
     * toLong() throws NumberFormatException for a non-numeric id. Pull-to-refresh is turned off in
     * init.
     */
    class SubCategoryViewModel(subCategoryId: String, val subCategoryName: String, val subCategoryAdded: MutableLiveData<Boolean>) : BaseFeedFragment.BaseFeedViewModel(subCategoryId.toLong()) {

        val isEnabled: Boolean = true

        init {
            refreshViewModel.setEnabled(false)
        }

        /**
         * fromCategory is the numeric tabId as text, for example "42".
         */
        override fun createFeedParams(): FeedParams {
            return FeedParams(
                    fromCategory = "${tabId}",
                    fromTab = "video",
                    fromPage = "click_category",
                    categoryName = "channel"
            )
        }

        fun onExitFromFullscreen(event: VideoApi.FullscreenEvent) {
            // 不执行基类行为
        }

        /**
         * create ignores modelClass and always builds a SubCategoryViewModel, so the unchecked
         * cast holds only when that class is requested, as the fragment's viewModels delegate
         * does.
         */
        class SubCategoryViewModelFactory(
            private val subCategoryId: String,
            private val subCategoryName: String,
            private val subCategoryAdded: Boolean
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SubCategoryViewModel(subCategoryId, subCategoryName, MutableLiveData(subCategoryAdded)) as T
            }
        }
    }

    /**
     * These keys name both the fragment arguments and the extras on the fragment intent and the
     * result intent.
     */
    companion object FACTORY {
        const val EXTRA_PARENT_CATEGORY_ID = "EXTRA_PARENT_CATEGORY_ID"
        const val EXTRA_SUB_CATEGORY_ID = "EXTRA_SUB_CATEGORY_ID"
        const val EXTRA_SUB_CATEGORY_NAME = "EXTRA_SUB_CATEGORY_NAME"
        const val EXTRA_SUB_CATEGORY_ADDED = "EXTRA_SUB_CATEGORY_ADDED"
        const val EXTRA_SUB_CATEGORY_ORIGIN_ADDED = "EXTRA_SUB_CATEGORY_ORIGIN_ADDED"
        const val EXTRA_SUB_CATEGORY_ONCE_DELETED = "EXTRA_SUB_CATEGORY_ONCE_DELETED"

        /**
         * Only the four argument keys are set; ORIGIN_ADDED and ONCE_DELETED are read from the
         * fragment intent instead.
         */
        fun newInstance(parentCategoryId: String, subCategoryId: String, subCategoryName: String, subCategoryAdded: Boolean): SubCategoryFeedFragment {
            return SubCategoryFeedFragment().apply {
                arguments = bundleOf(
                        SubCategoryFeedFragment.EXTRA_PARENT_CATEGORY_ID to parentCategoryId,
                        SubCategoryFeedFragment.EXTRA_SUB_CATEGORY_ID to subCategoryId,
                        SubCategoryFeedFragment.EXTRA_SUB_CATEGORY_NAME to subCategoryName,
                        SubCategoryFeedFragment.EXTRA_SUB_CATEGORY_ADDED to subCategoryAdded
                )
            }
        }
    }
}

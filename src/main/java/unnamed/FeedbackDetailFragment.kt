/*
 * A fragment that shows a feedback conversation and lets the user reply with text or an image. Its
 * nested view model loads the locally stored feedback for the "position" argument, sorts it by
 * timestamp and, in the background, reports the ids of entries with readStatus 1 to the
 * repository. A text reply from sendFeedback, or an activity result with RESULT_OK and request
 * code 1, is posted through FeedbackMapper while a loading dialog shows, and the returned beans
 * are appended to the end of the list. The "position" and "id" arguments set in newInstance are
 * used both by the view model factory and by every post.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.util.picture.IPictureSelectPath
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.FeedbackBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.finishActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackDetailFragment : BaseRecyclerFragment<FeedbackBean>(), IPictureSelectPath, TextWatcher {

    companion object Companion {

        /**
         * A null position or id is left out of the bundle, so getString returns null later and the
         * view model and posts receive null.
         */
        fun newInstance(position: String?, id: String?) =
            FeedbackDetailFragment().apply {
                val bundle = Bundle()

                position?.let {
                    bundle.putString("position", it)
                }

                id?.let {
                    bundle.putString("id", it)
                }

                arguments = bundle
            }
    }

    /**
     * The four IPictureSelectPath properties below read and write this helper, so it holds the
     * shared source and cropped file and Uri state.
     */
    private val pictureSelectHelper = PictureSelection()

    override var croppedFile: File?
        get() = pictureSelectHelper.croppedFile
        set(value) {
            pictureSelectHelper.croppedFile = value
        }

    override var croppedUri: Uri?
        get() = pictureSelectHelper.croppedUri
        set(value) {
            pictureSelectHelper.croppedUri = value
        }

    override var srcFile: File?
        get() = pictureSelectHelper.srcFile
        set(value) {
            pictureSelectHelper.srcFile = value
        }

    override var srcUri: Uri?
        get() = pictureSelectHelper.srcUri
        set(value) {
            pictureSelectHelper.srcUri = value
        }

    class FeedbackDetailViewModel(private val position: String?) : ListViewModel() {

        /**
         * A factory is needed because the view model takes a constructor argument. It ignores
         * modelClass and builds FeedbackDetailViewModel every time, so the unchecked cast holds
         * only when that class is requested.
         */
        class ViewModelFactory(private val position: String?) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = FeedbackDetailViewModel(position)
                return model as T
            }
        }

        private var hasMorePages = false

        override fun isLoadMoreEnabled(): Boolean {
            return hasMorePages
        }

        private val repository = ProfileFeedbackRepository()

        /**
         * refresh and refreshType are ignored. Each call returns the whole local list for position
         * as one page, in ascending timestamp order: timestamps 30, 10, 20 come back as 10, 20,
         * 30.
         */
        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<FeedbackBean> {
            val items = repository.loadLocalFeedbackListData(position)
            val sortItems = items.sortedBy { it.timestamp }
            return PageResponse.ofItems(sortItems)
        }

        override suspend fun onListDataSuspend(items: List<Unique>, refresh: Boolean, hasMore: Boolean, isCached: Boolean) {
            super.onListDataSuspend(items, refresh, hasMore, isCached)
            // Success is posted after the base class has handled the data, so the UI state leaves
            // loading once items are in place.
            uiState.postValue(ListUiState.Success)
        }

        override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
            val newItems = super.extractPageItems(pageData, refresh)

            // Mark the loaded feedback entries with status 1 as viewed in the background
            CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
                // The launch uses its own scope rather than the view model's, so extraction
                // returns without waiting and the marking is not tied to the view model's
                // lifetime. Only FeedbackBean items count: readStatus values 1, 0, 1 produce two
                // ids.
                val beans = newItems.filterIsInstance<FeedbackBean>()
                val readBeans = beans.filter {
                    it.readStatus == 1
                }
                val ids = readBeans.map {
                    it.id
                }
                repository.markFeedbackViewed(ids)
            }

            return newItems
        }

        fun appendFeedbacks(feedbackList: List<FeedbackBean>) {
            // Inserting at the current item count appends after the last row, so new replies land
            // at the bottom. postValue lets this be called off the main thread.
            var pos = adapter.items.size
            addItemsAt(pos, feedbackList)
            uiState.postValue(ListUiState.Success)
        }
    }

    override val viewModel by viewModels<FeedbackDetailViewModel> {
        // "position" is read from the arguments only when the view model is first created for this
        // fragment.
        FeedbackDetailViewModel.ViewModelFactory(arguments?.getString("position"))
    }

    private val position by lazy {
        arguments?.getString("position")
    }

    private val feedbackId by lazy {
        arguments?.getString("id")
    }

    private val tracker by lazy {
        // The helper is built on the first call to trackSubmitView, with this fragment passed for
        // all four parameters.
        PictureSelectHelper(this, this, this, this)
    }

    override fun isStackFromEnd(): Boolean = true

    override val isKeyboardAwareEnabled: Boolean = true

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        adapter.register(FeedbackBean::class.java, FeedbackItemBinder())
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        ActivityLifecycleHelper.observe(viewLifecycleOwner) {
            // Each observed callback goes through GestureUtils.debounce with 1000 ms on the main
            // poster. It then launches a request in lifecycleScope asking ProfileApi, obtained
            // from ClaymoreServiceLoader, to load the feedback list.
            GestureUtils.debounce(GestureUtils.mainPoster(), 1000L) {
                lifecycleScope.launch {
                    val providerService = ClaymoreServiceLoader.loadService(ProfileApi::class.java)
                    providerService.loadFeedbackList()
                }
            }
        }
    }

    private var hasPendingLoad = false

    fun isPendingLoad(): Boolean {
        return hasPendingLoad
    }

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    fun getListViewModel(): ListViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 1 does anything; other codes and results are ignored.
        // data?.data may be null and is passed on as is.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        lifecycleScope.launch {
                            showLoadingDialog()
                            val feedbackList = FeedbackMapper.postFeedbackImage(
                                requireContext(),
                                data?.data,
                                position,
                                feedbackId
                            )
                            // The dialog is dismissed on both branches, and a null result appends
                            // nothing.
                            if (feedbackList != null) {
                                viewModel.appendFeedbacks(feedbackList)
                                dismissLoadingDialog()
                            } else {
                                dismissLoadingDialog()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    fun onClickBack(view: View) {
        finishActivity()
    }

    override fun onResume() {
        super.onResume()
        // The input field is shown with the keyboard on every resume.
        showKeyboard(binding.feedbackInputEt)
    }

    override val binding: ProfileFeedbackDetailFragmentBinding
        get() = super.binding as ProfileFeedbackDetailFragmentBinding

    override fun getLayoutResId(): Int {
        return R.layout.profile_feedback_detail_fragment
    }

    override fun initBinding(view: View): ProfileFeedbackDetailFragmentBinding {
        val binding = ProfileFeedbackDetailFragmentBinding.bind(view)
        // Setting fragment lets the layout's binding expressions reach this instance's public
        // methods. executePendingBindings applies the bindings before the binding is returned.
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding
    }

    fun sendFeedback() {
        // The text is read and the field cleared before the coroutine starts, so a failed post
        // (null result) leaves the field empty and does not restore the text. Blank input is not
        // checked here.
        val feedback = binding.feedbackInputEt.text.toString()
        binding.feedbackInputEt.setText(null)
        lifecycleScope.launch {
            showLoadingDialog()
            val feedbackList = FeedbackMapper.postFeedbackContent(
                content = feedback,
                position = position,
                id = feedbackId,
            )
            if (feedbackList != null) {
                dismissLoadingDialog()
                viewModel.appendFeedbacks(feedbackList)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.apply {
            // A null, empty or whitespace-only value disables the send view: "  " disables it,
            // while " a" enables it.
            val enable = !s.isNullOrBlank()
            feedbackSendTv.isEnabled = enable
        }
    }

    fun trackSubmitView() {
        // The call passes 2 and 1 to selectPicture and goes through the lazily created tracker, so
        // the first call also constructs it.
        tracker.selectPicture(2, 1)
    }
}

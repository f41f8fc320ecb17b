/*
 * Shows one user's profile screen, keyed by a user id that newInstance puts into the arguments.
 * The fragment implements the header, title bar, tab, block and comment-privacy contracts but
 * holds none of their logic. Each contract method passes straight to one of four delegates, and
 * each delegate is given the fragment itself during onCreate. A ProfileViewModel built from the
 * user id feeds the data-bound layout, and it reloads when an activity started through the
 * launcher returns RESULT_OK. Lifecycle hooks report time on screen at pause and hide the
 * recommendation stub when a RecommendUserEvent arrives.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.comment.api.ICommentPrivacyContract
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract
import com.bytedance.common.util.getFragmentIntent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : BaseBindingFragment(), ProfileContract.IHeaderView, ProfileContract.ITitleBar,
    ProfileContract.ITab, ProfileContract.IBlock, ICommentPrivacyContract {

    /**
     * 各部分的委托, 下面的接口实现都直接转发给对应的委托
     */
    private val userDelegate = ProfileHeaderViewDelegate()
    private val titleBarDelegate = ProfileTitleBarDelegate()
    private val tabDelegate = ProfileTabDelegate()
    private val blockDelegate = BlockDelegate()

    override fun getLayoutResId() = R.layout.profile_fragment

    /**
     * The factory hands userId to the view model, and reading userId calls requireArguments. So
     * the fragment must already carry arguments from newInstance when the view model is first
     * used.
     */
    override val viewModel: ProfileViewModel by viewModels {
        ProfileViewModel.ProfileViewModelFactory(userId)
    }

    /**
     * Returns the very LiveData behind viewModel.loading, so the comment-privacy contract and
     * onActivityResult read and write one shared value.
     */
    override val showCommentInHomepage: MutableLiveData<Boolean>
        get() = viewModel.loading

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    fun isBindingEnabled() = true

    override val binding: ProfileBinding
        get() = super.binding as ProfileBinding

    override fun initBinding(view: View): ProfileBinding {
        return ProfileBinding.bind(view)
    }

    /**
     * Lazy, so the arguments are read on first use and not at construction, when none are attached
     * yet. requireArguments throws if no arguments were set, and a missing key reads as 0L.
     */
    private val userIdLazy = lazy { requireArguments().getLong(ARG_USER_ID) }

    val userId: Long
        get() = userIdLazy.value

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; registering later throws.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a forced reload; cancelled results leave the shown data
                // as it is.
                viewModel.loadData(true, "auto")
            }
        }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results from the older request-code path (100). A null intent leaves loading
        // unchanged, and an intent without the extra sets it to false.
        if(requestCode==REQUEST_CODE){
            data?.let {
                val isShowList = it.getBooleanExtra("show_comment_list",false)
                viewModel.loading.value = isShowList
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each delegate is wired to this fragment once per fragment creation, before onViewCreated
        // binds the layout.
        registerUserDelegate(this)
        registerTitleBarDelegate(this)
        registerTabDelegate(this)
        registerBlockDelegate(this)
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since activeStartTime. For example, a start at 10000 and a pause at
        // 15500 reports 5500.
        val now = System.currentTimeMillis() - activeStartTime
        FollowTracker.INSTANCE.reportSearchStayTime(getFragmentIntent(), now)
    }

    override val isEventBusEnabled: Boolean = true

    /**
     * Runs on the main thread because hiding the stub changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRecommendUserListEmpty(event: RecommendUserEvent) {
        hideRecommendViewStub(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.viewModel = viewModel
        // Ties the LiveData bindings to the view's lifecycle rather than the fragment's, because
        // the fragment can outlive its view on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies pending bindings at once, so the first frame already shows the view model's
        // values.
        binding.executePendingBindings()
        val sdkInt = Build.VERSION.SDK_INT
        // Only API 21 and 22 get the top window inset applied by hand. The cast assumes the root
        // view is a ViewGroup and throws if it is not.
        if (sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) {
            (view as ViewGroup).setupWindowTopInset()
        }
    }

    /**
     * IHeaderView
     */

    override fun registerUserDelegate(fragment: ProfileFragment) {
        userDelegate.registerUserDelegate(fragment)
    }

    override fun onClickHeaderViewFollow(view: View) {
        userDelegate.onClickHeaderViewFollow(view)
    }

    /**
     * 直接指向userDelegate
     */
    override fun onClickAvatar(view: View) {
        userDelegate.onClickAvatar(view)
    }

    override fun onClickEdit(view: View) {
        userDelegate.onClickEdit(view)
    }

    override fun onClickFans(view: View) {
        userDelegate.onClickFans(view)
    }

    override fun onClickFollow(view: View, source: String) {
        userDelegate.onClickFollow(view, source)
    }

    override fun onClickFollowArrow(view: View) {
        userDelegate.onClickFollowArrow(view)
    }

    override fun onClickFollowings(view: View) {
        userDelegate.onClickFollowings(view)
    }

    override fun hideRecommendViewStub(fragment: ProfileFragment) {
        userDelegate.hideRecommendViewStub(fragment)
    }

    override fun showRecommendViewStub(fragment: ProfileFragment) {
        userDelegate.showRecommendViewStub(fragment)
    }


    /**
     * ITitleBar
     */

    override fun registerTitleBarDelegate(fragment: ProfileFragment) {
        titleBarDelegate.registerTitleBarDelegate(fragment)
    }

    override fun bindTitleBar(fragment: ProfileFragment) {
        titleBarDelegate.bindTitleBar(fragment)
    }

    override fun onClickBack(view: View) {
        titleBarDelegate.onClickBack(view)
    }

    override fun onClickMore(view: View) {
        titleBarDelegate.onClickMore(view)
    }

    override fun onClickSetting(view: View) {
        titleBarDelegate.onClickSetting(view)
    }

    override fun onClickShare(view: View) {
        titleBarDelegate.onClickShare(view)
    }

    override fun onClickTitleBarFollow(view: View) {
        titleBarDelegate.onClickTitleBarFollow(view)
    }


    /**
     * ITab
     */

    override fun registerTabDelegate(fragment: ProfileFragment) {
        tabDelegate.registerTabDelegate(fragment)
    }


    /**
     * IBlock
     */

    override fun registerBlockDelegate(fragment: ProfileFragment) {
        blockDelegate.registerBlockDelegate(fragment)
    }

    override fun onClickUnBlock(view: View) {
        blockDelegate.onClickUnBlock(view)
    }

    /**
     * Exposes the launcher so that activities started through it reload the profile when they
     * return RESULT_OK.
     */
    fun getActivityResultLauncher() = activityResultLauncher


    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val REQUEST_CODE = 100

        /**
         * Sets ARG_USER_ID; a fragment built any other way has no arguments, so userId and the
         * view model cannot be read.
         */
        fun newInstance(userId: Long): ProfileFragment {
            val f = ProfileFragment()
            val args = Bundle()
            args.putLong(ARG_USER_ID, userId)
            f.arguments = args
            return f
        }
    }


}

/*
 * Builds the settings page from a user id and an initial switch state passed as arguments.
 * newInstance packs them into the arguments, and the view model factory reads them back.
 * onViewCreated binds the view model, seeds the switch, then listens for toggles that update the
 * view model and the host activity's result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bytedance.buzzvideo.profile.impl.R

/**
 * The homepage settings page. Each change of the comment-list switch becomes the page's result
 * ("show_comment_list"), which the profile page applies when it returns.
 */
class ProfileSettingFragment : BaseFragment() {

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_SHOW_COMMENT_LIST = "show_comment_list"

        fun newInstance(userId: Long, showCommentList: Boolean): ProfileSettingFragment =
            ProfileSettingFragment().apply {
                arguments = bundleOf(ARG_USER_ID to userId, ARG_SHOW_COMMENT_LIST to showCommentList)
            }
    }

    /**
     * Lazy, so the arguments are read on first access; requireArguments throws if the fragment was
     * not created through newInstance or given arguments another way.
     */
    override val viewModel by viewModels<ProfileSettingViewModel> {
        ProfileSettingViewModel.Factory(
            requireArguments().getLong(ARG_USER_ID),
            requireArguments().getBoolean(ARG_SHOW_COMMENT_LIST)
        )
    }

    override fun getLayoutResId(): Int = R.layout.profile_setting_fragment

    override val binding: ProfileSettingBindingBase
        get() = super.binding as ProfileSettingBindingBase

    override fun initBinding(view: View): ProfileSettingBindingBase =
        ProfileSettingBinding(DataBindingUtil.getDefaultComponent(), view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The switch is checked before the listener is attached, so seeding it sets no result; a
        // null value counts as unchecked.
        binding.settingShowCommentListInHomepage.isChecked = viewModel.showCommentList.value == true
        binding.settingShowCommentListInHomepage.setOnCheckedChangeListener { _, checked ->
            viewModel.showCommentList.value = checked
            // Each toggle replaces the result, so only the last state is returned.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(ARG_SHOW_COMMENT_LIST, checked))
        }
    }
}

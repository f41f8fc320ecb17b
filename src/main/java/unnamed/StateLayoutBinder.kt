package unnamed

import android.view.View

/**
 * Fills buzz_state_layout for a state: an empty state shows its message alone.
 */
object StateLayoutBinder {
    fun setEmptyView(binding: CommonStateLayoutBinding, state: EmptyState) {
        binding.commonStateIconIv.visibility = View.GONE
        binding.commonStateTitleTv.visibility = View.GONE
        binding.commonStateActionBtn.visibility = View.GONE
        binding.commonStateMsgTv.visibility = if (state.errorTextStr.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.commonStateMsgTv.text = state.errorTextStr
    }
}

/*
 * Holds the user id and a live comment-list flag seeded from the constructor, together with a back
 * handler and a factory that builds the model from those two values.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The homepage settings of a user: whether the comment list shows on the homepage.
 */
class ProfileSettingViewModel(val userId: Long, showCommentList: Boolean) : AbsHomeViewModel() {
    val showCommentList = MutableLiveData(showCommentList)

    fun onClickBack(view: View) {
        view.findActivity()?.finish()
    }

    class Factory(private val userId: Long, private val showCommentList: Boolean) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns this view model, so the factory only suits
         * requests for ProfileSettingViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProfileSettingViewModel(userId, showCommentList) as T
        }
    }
}

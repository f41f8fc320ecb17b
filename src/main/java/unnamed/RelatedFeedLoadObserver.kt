/*
 * Connects the comment fragment's state to the detail page. On the first Data state it stops
 * observing and inserts any related feeds into the comment list. Then, while the detail fragment
 * is started, it scrolls to comments if requested and marks loading as finished.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.comment.api.CommentListHooker
import com.bytedance.common.bean.FeedBean
import kotlinx.coroutines.delay

/**
 * Waits for the comment list's first loaded data, then acts once.
 */
class RelatedFeedLoadObserver(
    private val dataLiveData: LiveData<DataResult>,
    private val sectionObserver: CommentSectionObserver,
    private val list: List<FeedBean>?,
    private val fragment: Fragment,
    private val bean: FeedBean
) : Observer<DataResult> {
    override fun onChanged(state: DataResult) {
        if (state is Data<*>) {
            // Removing itself first makes the rest run only once; states other than Data leave the
            // observer registered.
            dataLiveData.removeObserver(this)

            // A null or empty list skips the insert, but the jump and finish steps still run.
            if (list != null && list.isNotEmpty()) {
                (fragment as CommentListHooker).insertRelatedFeed(
                    list,
                    bean,
                    sectionObserver.delegate.viewModel.showRelatedFeedBelowComment,
                    null
                )
            }

            // Waits 100 ms before the jump and 200 ms more before setting the finish flag;
            // launchWhenStarted pauses this while the fragment is not started and cancels it when
            // the fragment's lifecycle is destroyed.
            sectionObserver.fragment.lifecycleScope.launchWhenStarted {
                delay(100)
                sectionObserver.delegate.jumpToCommentIfNeeded()
                delay(200)
                sectionObserver.delegate.viewModel.getRelatedFeedAndCommentLoadFinish().value = true
            }
        }
    }
}

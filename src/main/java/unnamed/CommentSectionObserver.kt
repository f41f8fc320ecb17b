/*
 * Responds to each related-feed update by showing the comment fragment in the detail comment
 * containers and dropping any open "comment_detail" fragment. It then waits for the comment list's
 * state to report data. The comment and reply ids and the open-detail flag are read from the
 * fragment's intent extras. If reading those extras throws, an empty bundle is used instead.
 * RelatedFeedLoadObserver finishes the work by inserting the similar feeds and triggering the jump
 * to comments.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.intent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartBundle
import com.bytedance.router.SmartRouter

class CommentSectionObserver(
    val delegate: DetailContentViewDelegate,
    val fragment: BaseFragment
) : Observer<List<FeedBean>> {
    override fun onChanged(similarFeeds: List<FeedBean>?) {
        // Nothing is shown until the detail feed bean is loaded; the !! reads below depend on this
        // check.
        val feedBean = delegate.viewModel.detailFeedBean.value ?: return
        val bundle: SmartBundle = try {
            SmartRouter.smartBundle(fragment.intent.extras)
        } catch (e: Exception) {
            SmartRouter.smartBundle(Bundle())
        }
        // When the extras are absent, the ids come from getLong, which returns 0 for a missing
        // key; an empty count LiveData gives 0 and an empty jump flag gives true.
        val commentFragment = ClaymoreServiceLoader.loadService(CommentApi::class.java).showCommentFragment(
            fragment.childFragmentManager,
            R.id.detailCommentContainer,
            R.id.detailCommentDetailContainer,
            delegate.viewModel.detailFeedBean.value!!.groupId,
            delegate.viewModel.detailFeedBean.value!!.itemId,
            delegate.viewModel.detailFeedBean.value!!.mediaId,
            delegate.viewModel.detailFeedBean.value,
            ClaymoreServiceLoader.loadService(SettingApi::class.java).commentSetting.commentBatchCount(),
            delegate.viewModel.showRelatedFeedBelowComment,
            bundle.getLong("comment_id"),
            bundle.getLong("reply_id"),
            delegate.viewModel.getCommentCount().value ?: 0,
            delegate.viewModel.getJumpToCommentSection().value ?: true,
            needInsertRelatedFeed = true,
            openCommentDetail = bundle.getBoolean("open_comment_detail", false)
        )
        val findFragmentByTag: Fragment? = fragment.childFragmentManager.findFragmentByTag("comment_detail")
        (if (findFragmentByTag is Fragment) findFragmentByTag else null)?.let {
            val beginTransaction = fragment.childFragmentManager.beginTransaction()
            beginTransaction.remove(it)
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "comment_detail" entry
            // itself is popped as well as any entries above it.
            fragment.childFragmentManager.popBackStack("comment_detail", 1)
            beginTransaction.commitAllowingStateLoss()
        }
        // The cast expects the comment service to return a BaseFragment; the new observer lives as
        // long as this fragment's view, not the comment fragment's.
        val dataLiveData = (commentFragment as BaseFragment).viewModel.stateLiveData
        dataLiveData.observe(
            fragment.viewLifecycleOwner,
            RelatedFeedLoadObserver(dataLiveData, this, similarFeeds, commentFragment, feedBean)
        )
    }
}

package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.common.bean.ProfileTabs
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The pages of a profile, one per tab in tabs: the user's posts ("post") and the comments
 * ("comment"), each from the service that owns it.
 */
class ProfileTabAdapter(
    fragmentManager: FragmentManager,
    private val userId: Long,
    private val showCommentInHomepage: Boolean,
    private val commentCount: Int
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabs: MutableList<ProfileTabs> = mutableListOf()

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].showName

    override fun getItem(position: Int): Fragment = when (tabs[position].id) {
        "comment" -> ClaymoreServiceLoader.loadService(CommentApi::class.java)
            .newProfileTabCommentListFragment(userId, showCommentInHomepage, commentCount)
        else -> ClaymoreServiceLoader.loadService(FeedApi::class.java).newPostFeedFragment(userId)
    }
}

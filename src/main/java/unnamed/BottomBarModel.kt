/*
 * Derives bottom-bar state for a detail view from a feed item LiveData: comment count, favored
 * flag and comment ban are lazily mapped from it, and count and favored values written back are
 * copied into the current item. Set articleInfo through setArticleInfo or
 * bindArticleInfoWithBottomBar before first reading any lazy getter, or the lateinit access
 * throws.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class BottomBarModel : DetailContract.BottomBar.IModel {

    private lateinit var articleInfo: LiveData<FeedBean?>

    @JvmField
    val shareResources = MutableLiveData<ShareChannelResource>()

    private val commentCount by lazy {
        (Transformations.map(articleInfo){ it?.commentCount ?: 0 } as MediatorLiveData<Int>).apply {
            // A forever observer writes each value back into the item, so a count of -2 is stored
            // as 0.
            observeForever { articleInfo.value?.commentCount = it.coerceAtLeast(0) }
        }
    }

    override fun getCommentCount(): MutableLiveData<Int> {
        return commentCount
    }

    private val favored by lazy {
        (Transformations.map(articleInfo){
            it?.userFavored == 1
        } as MediatorLiveData<Boolean>).apply {
            // True stores 1 and false stores 0, matching the mapping that treats only 1 as
            // favored.
            observeForever { articleInfo.value?.userFavored = if (it) 1 else 0 }
        }
    }

    private val banComment by lazy {
        Transformations.map(articleInfo){
            it?.banComment == 1
        }
    }

    override fun isBanComment(): LiveData<Boolean> {
        return banComment
    }

    fun setArticleInfo(articleInfo: LiveData<FeedBean?>){
        this.articleInfo = articleInfo
    }

    override fun bindArticleInfoWithBottomBar(articleInfo: LiveData<FeedBean?>) {
        setArticleInfo(articleInfo)

        // Only the first returned resource is posted; an empty list leaves shareResources
        // unchanged.
        ClaymoreServiceLoader.loadService(ShareApi::class.java)
                .getShareChannelsResourcesList(1)
                .getOrNull(0)?.let {
                    shareResources.postValue(it)
                }
    }

    override fun getArticleInfo(): LiveData<FeedBean?> {
        return articleInfo
    }

    override fun getShareResource(): MutableLiveData<ShareChannelResource> {
        return shareResources
    }

    override fun isFavored(): MutableLiveData<Boolean> = favored
}

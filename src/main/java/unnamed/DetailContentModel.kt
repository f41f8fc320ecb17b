/*
 * Holds the detail page's content state as LiveData derived from one bound FeedBean stream.
 * bindArticleInfoWithContent must run first: it stores the source that every lazy title,
 * description, like, dislike and view-count stream maps from. Reading any of those streams before
 * binding throws, because the source is lateinit. The like, dislike and count streams work both
 * ways: they map values out of the current bean, and an observer writes any value set on them back
 * into that bean. The remaining flags, share resources and related feed are plain holders that the
 * caller sets, and showRelatedNews is derived from the related feed.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class DetailContentModel : DetailContract.Content.IModel {
    /**
     * Set only by bindArticleInfoWithContent, and every lazy mapped stream below reads it when
     * first built.
     */
    private lateinit var detailFeedBean: LiveData<FeedBean?>
    override fun bindArticleInfoWithContent(articleInfo: LiveData<FeedBean?>) {
        detailFeedBean = articleInfo
        // postValue hands the list to the main thread, so observers see it after this call returns
        // rather than during it.
        shareResources.postValue(
                ClaymoreServiceLoader.loadService(ShareApi::class.java).getShareChannelsResourcesList(2)
        )
    }

    override fun isDescriptionExpanded(): MutableLiveData<Boolean> {
        return descriptionExpanded
    }

    override fun getTitle(): LiveData<String> {
        // Reading .value forces the lazy map, so each call returns the same LiveData instance.
        return title.value
    }

    override fun getDesc(): LiveData<String> {
        return desc.value
    }

    override fun isLiked(): MutableLiveData<Boolean> {
        return liked.value
    }

    override fun getLikeCount(): MutableLiveData<Int> {
        return likeCount.value
    }

    override fun isDisliked(): MutableLiveData<Boolean> {
        return disliked.value
    }

    override fun getDislikeCount(): MutableLiveData<Int> {
        return dislikeCount.value
    }

    override fun getViewCount(): MutableLiveData<Int> {
        return viewCount.value
    }

    override fun getDetailFeedBean(): LiveData<FeedBean?> {
        return detailFeedBean
    }

    override fun getRelatedFeed(): MutableLiveData<List<FeedBean>> {
        return relatedFeed
    }

    override fun getShowRelatedNews(): LiveData<Boolean> {
        return showRelatedNews
    }

    override fun getShareResources(): MutableLiveData<List<ShareChannelResource>> {
        return shareResources
    }

    override fun getRelatedFeedAndCommentLoadFinish(): MutableLiveData<Boolean> {
        return relatedFeedAndCommentLoadFinish
    }

    override fun getJumpToCommentSection(): MutableLiveData<Boolean> {
        return jumpToCommentSection
    }

    override fun getClearIntentExtrasReturnBackFromImmersiveFull(): MutableLiveData<Boolean> {
        return clearIntentExtrasReturnBackFromImmersiveFull
    }

    /**
     * Maps the bean to its title, and a null bean gives a null title.
     */
    private val title = lazy {
        Transformations.map(
                detailFeedBean,
                TitleTransform()
        ) as LiveData<String>
    }

    class TitleTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.title
        }
    }

    private val desc = lazy {
        Transformations.map(
                detailFeedBean,
                DescTransform()
        ) as LiveData<String>
    }

    class DescTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.description
        }
    }

    private val descriptionExpanded = MutableLiveData(false)

    private val liked = lazy {
        (Transformations.map(
                detailFeedBean,
                LikedTransform()
        ) as MediatorLiveData<Boolean>).apply {
            // Writes a value set on this stream back to the current bean, 1 for true and 0 for
            // false, and skips the write while the bean is null. Being registered forever, it also
            // keeps the map subscribed to the bean without any lifecycle owner.
            observeForever {
                detailFeedBean.value?.userLiked = if (it) 1 else 0
            }
        }
    }

    class LikedTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            // A null bean, or any userLiked other than 1, reads as not liked.
            return bean?.userLiked == 1
        }
    }

    private val likeCount = lazy {
        (Transformations.map(
                detailFeedBean,
                LikeCountTransform()
        ) as MediatorLiveData<Int>).apply {
            observeForever {
                // Only the bean is clamped: setting -1 here stores 0 in the bean while this stream
                // still holds -1.
                detailFeedBean.value?.likeCount = it.coerceAtLeast(0)
            }
        }
    }

    class LikeCountTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.likeCount ?: 0
        }
    }

    private val disliked = lazy {
        (Transformations.map(
                detailFeedBean,
                DislikedTransform()
        ) as MediatorLiveData<Boolean>).apply {
            observeForever {
                detailFeedBean.value?.userDisliked = if (it) 1 else 0
            }
        }
    }

    class DislikedTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.userDisliked == 1
        }
    }

    private val dislikeCount = lazy {
        (Transformations.map(
                detailFeedBean,
                DislikeCountTransform()
        ) as MediatorLiveData<Int>).apply {
            observeForever {
                detailFeedBean.value?.dislikeCount = it.coerceAtLeast(0)
            }
        }
    }

    class DislikeCountTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.dislikeCount ?: 0
        }
    }

    private val viewCount = lazy {
        (Transformations.map(
                detailFeedBean,
                ViewCountTransform()
        ) as MediatorLiveData<Int>).apply {
            observeForever {
                detailFeedBean.value?.viewCount = it.coerceAtLeast(0)
            }
        }
    }

    class ViewCountTransform : Function<FeedBean?, Any?> {
        override fun apply(bean: FeedBean?): Any? {
            return bean?.viewCount ?: 0
        }
    }

    private val shareResources = MutableLiveData<List<ShareChannelResource>>(mutableListOf())

    private val relatedFeed = MutableLiveData<List<FeedBean>>()

    private val relatedFeedAndCommentLoadFinish = MutableLiveData(false)

    private val jumpToCommentSection = MutableLiveData(false)

    private val clearIntentExtrasReturnBackFromImmersiveFull = MutableLiveData(false)

    /**
     * Read once from settings when the model is built, so later setting changes do not reach
     * showRelatedNews.
     */
    override val showRelatedFeedBelowComment =
            ClaymoreServiceLoader.loadService(SettingApi::class.java).detailSetting.showRelatedNewsBelowComment()

    private val showRelatedNews: LiveData<Boolean> =
            Transformations.map(
                    relatedFeed,
                    object : Function<List<FeedBean>?, Boolean> {
                        override fun apply(input: List<FeedBean>?): Boolean {
                            // True only for a non-empty list when the setting keeps related news
                            // out of the comment area. Three items with the setting false gives
                            // true, and an empty list gives false. relatedFeed starts with no
                            // value, so this emits nothing until a list is set.
                            return input != null && input.isNotEmpty() && !showRelatedFeedBelowComment
                        }
                    }
            )
}

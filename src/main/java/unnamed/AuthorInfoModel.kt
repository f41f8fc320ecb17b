/*
 * Exposes the author fields of one feed item as LiveData for a detail screen.
 * bindArticleInfoWithUserInfo must run before any getter, because each stream derived from the
 * feed item is a lazy Transformations.map over that bound source, built on its first read.
 * Follower count and following state are observed forever, so values pushed into their returned
 * MutableLiveData are written back into the bound FeedBean. The self flag also listens to the
 * account login state. The block flag is a separate stream that starts at false.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class AuthorInfoModel : DetailContract.UserInfo.IModel {


  override fun getAuthorAuthInfo(): LiveData<UserAuthInfo?> {
    return authInfo.value
  }

  override fun getAuthorAvatarUrl(): LiveData<String?> {
    return avatarUrl.value
  }

  override fun getAuthorFollowerCount(): MutableLiveData<Int> {
    return followerCount.value
  }

  /**
   * Reads the bound source's current value directly instead of a stream, so it returns null until
   * the source holds a FeedBean with an author.
   */
  override fun getAuthorId(): Long? {
    return articleInfo.value?.author?.userId
  }

  override fun getAuthorIsBlock(): MutableLiveData<Boolean> {
    return isBlock
  }

  override fun getAuthorIsFollowing(): MutableLiveData<Boolean> {
    return isFollowing.value
  }

  override fun getAuthorIsSelf(): MutableLiveData<Boolean> {
    return isSelf.value
  }

  override fun getAuthorName(): LiveData<String?> {
    return authorName.value
  }

  override fun getAuthorPostCount(): MutableLiveData<Int> {
    return postCount.value
  }

  /**
   * Rebinding only affects lazy streams not yet created; a stream that has already been read keeps
   * mapping the source that was bound when it was built.
   */
  override fun bindArticleInfoWithUserInfo(articleInfo: LiveData<FeedBean?>) {
    this.articleInfo = articleInfo
  }

  private lateinit var articleInfo: LiveData<FeedBean?>

  private val avatarUrl = lazy {
    Transformations.map(articleInfo, AvatarUrlMapper())
  }

  private val authorName = lazy {
    Transformations.map(articleInfo, NameMapper())
  }

  /**
   * The cast relies on Transformations.map returning a MediatorLiveData. The forever observer
   * copies each non-null count into the author of the current FeedBean, so a caller setting 120
   * makes author.followersCount 120.
   */
  private val followerCount = lazy {
    (Transformations.map(articleInfo, FollowerCountMapper()) as MediatorLiveData<Int>).apply {
      observeForever {
        if (it != null) {
          val temp = articleInfo.value?.author
          temp?.followersCount = it
        }
      }
    }
  }

  private val postCount = lazy {
    Transformations.map(articleInfo, PostCountMapper()) as MutableLiveData<Int>
  }

  /**
   * Writes the flag back as the bean's integer field: true stores 1 and false stores 0, matching
   * IsFollowingMapper, which treats only 1 as following.
   */
  private val isFollowing = lazy {
    (Transformations.map(articleInfo, IsFollowingMapper()) as MediatorLiveData<Boolean>).apply {
      observeForever {
        if (it != null) {
          articleInfo.value?.isFollowing = if (it) 1 else 0
        }
      }
    }
  }

  /**
   * Two sources feed this stream. A new FeedBean recomputes the author id match, and each login
   * state change overwrites the value with the login-aware check from IsSelfLazy, so the latest
   * event of either kind wins.
   */
  private val isSelf = lazy {
    (Transformations.map(articleInfo, IsSelfMapper()) as MediatorLiveData<Boolean>).apply {
      addSource(
          ClaymoreServiceLoader.loadService(AccountApi::class.java).isLogin(),
          LoginObserver(this, IsSelfLazy(this@AuthorInfoModel))
      )
    }
  }

  /**
   * Not derived from the FeedBean, so binding a new source leaves it unchanged.
   */
  private val isBlock = MutableLiveData(false)

  private val authInfo = lazy {
    Transformations.map(articleInfo, AuthInfoMapper())
  }


  internal class AuthInfoMapper : Function<FeedBean?, UserAuthInfo?> {
    override fun apply(input: FeedBean?): UserAuthInfo? {
      return AuthInfoParser.parse(input?.author?.userAuthInfoStr)
    }
  }

  private class NameMapper : Function<FeedBean?, String?> {
    override fun apply(input: FeedBean?): String? {
      return input?.author?.name
    }
  }

  private class AvatarUrlMapper : Function<FeedBean?, String?> {
    override fun apply(input: FeedBean?): String? {
      return input?.author?.avatar?.url
    }
  }


  /**
   * Requires both a true login state and an author id equal to the account id; a null or false
   * login value yields false even when the ids match.
   */
  private class IsSelfLazy(private val articleInfoModel: AuthorInfoModel) : Function<Boolean, Boolean> {
    override fun apply(input: Boolean?): Boolean? {
      return input == true &&
          articleInfoModel.articleInfo.value?.author?.userId == AppHolder.getAccount().userId
    }
  }

  private class IsFollowingMapper : Function<FeedBean?, Boolean> {
    override fun apply(input: FeedBean?): Boolean {
      // Only the value 1 counts as following; a null input or any other integer gives false.
      return input?.isFollowing == 1
    }
  }

  /**
   * A missing bean or author yields 0 instead of null, so observers of this and
   * FollowerCountMapper always receive a number.
   */
  private class PostCountMapper : Function<FeedBean?, Int> {
    override fun apply(input: FeedBean?): Int {
      return input?.author?.publishCount ?: 0
    }
  }

  private class FollowerCountMapper : Function<FeedBean?, Int> {
    override fun apply(input: FeedBean?): Int {
      return input?.author?.followersCount ?: 0
    }
  }

  private class IsSelfMapper : Function<FeedBean?, Boolean> {
    override fun apply(input: FeedBean?): Boolean {
      // Compares against the account id at mapping time without checking login state; the login
      // source added in isSelf can later overwrite this result.
      return input?.author?.userId == AppHolder.getAccount().userId
    }
  }


  /**
   * Passes each login value through the given function and sets the result on the target stream,
   * which is how login changes reach isSelf.
   */
  private class LoginObserver(val data: MediatorLiveData<Boolean>, val e: Function<Boolean, Boolean>) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
      data.value = e.apply(t)
    }
  }
}

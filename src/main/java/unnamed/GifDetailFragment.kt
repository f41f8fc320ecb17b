/*
 * Shows one GIF feed item in a detail screen whose top bar, media, content, bottom bar, guide,
 * push handling and ads each have a delegate, and the fragment's contract methods forward to them.
 * The shared view model is built lazily from the bean left by createFragment and from the fragment
 * arguments. onViewCreated hands that view model to every delegate and to the data binding.
 * Leaving by back press or drag dismiss posts a detail-exit fullscreen event. Each pause reports
 * how long the page was active, with a result intent carrying the current bean.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.greenrobot.eventbus.EventBus

/**
 * The contract overrides below hold no logic of their own; each forwards to the matching delegate
 * field.
 */
@SuppressLint("FragmentCreate")
class GifDetailFragment : BaseBindingFragment(),
    DetailContract.TopBar.IView,
    DetailContract.Video.IView,
    DetailContract.Content.IView,
    DetailContract.BottomBar.IView,
    DetailContract.Guide.IView,
    DetailContract.Push,
    DetailContract.Ad.IView {

    private val topBarDelegate = TopBarPresenter()
    private val videoDelegate = DetailVideoViewDelegate()
    private val contentDelegate = DetailContentViewDelegate()
    private val bottomBarDelegate = BottomBarDelegate()
    private val guideDelegate = GuideDelegate()
    private val pushDelegate = PushDelegate()
    private val adDelegate = AdViewDelegateImpl()

    override fun getLayoutResId(): Int {
        return R.layout.detail_gif_fragment
    }

    /**
     * Starts from the base intent and adds the common event fields only when the view model
     * already holds a bean; a null bean leaves the intent as the base built it.
     */
    override fun buildResultIntent(): Intent {
        val intent = super.buildResultIntent()
        getDetailViewModel().getDetailFeedBean().value?.let {
            ImmersiveCategoryKt.packCommonEvent(intent, it)
        }
        return intent
    }

    /**
     * Load state comes from the same detail view model the delegates use.
     */
    override fun getLoadViewModel(): LoadViewModel {
        return getDetailViewModel()
    }

    override fun initAdViewDelegate(
        fragment: BaseFragment,
        model: DetailContract.Ad.IModel,
        detailAdContainer: ViewGroup?,
        detailAfterRelatedAdContainer: ViewGroup?
    ) {
        adDelegate.initAdViewDelegate(
            fragment,
            model,
            detailAdContainer,
            detailAfterRelatedAdContainer
        )
    }

    override fun initBottomBarViewDelegate(
        fragment: BaseFragment,
        model: DetailContract.BottomBar.IModel
    ) {
        bottomBarDelegate.initBottomBarViewDelegate(fragment, model)
    }

    override fun initContentViewDelegate(
        fragment: BaseFragment,
        model: DetailVideoFragment.DetailVideoViewModel
    ) {
        contentDelegate.initContentViewDelegate(fragment, model)
    }

    override fun initGuideViewDelegate(fragment: BaseFragment) {
        guideDelegate.initGuideViewDelegate(fragment)
    }

    override fun initTopBarViewDelegate(fragment: BaseFragment, model: DetailContract.Video.IModel) {
        topBarDelegate.initTopBarViewDelegate(fragment, model)
    }

    override fun initVideoViewDelegate(
        fragment: BaseFragment,
        videoOrGifContainer: FrameLayout,
        postPatchAdContainer: FrameLayout?,
        model: DetailContract.Video.IModel
    ) {
        videoDelegate.initVideoViewDelegate(fragment, videoOrGifContainer, postPatchAdContainer, model)
    }

    override fun onBackPress(fragment: Fragment) {
        pushDelegate.onBackPress(fragment)
    }

    override fun onClickBack(view: View) {
        topBarDelegate.onClickBack(view)
    }

    override fun onClickCommentIcon(view: View) {
        bottomBarDelegate.onClickCommentIcon(view)
    }

    override fun onClickCommentInput(view: View) {
        bottomBarDelegate.onClickCommentInput(view)
    }

    override fun onClickDislike(view: View) {
        contentDelegate.onClickDislike(view)
    }

    override fun onClickExpandTitle(view: View) {
        contentDelegate.onClickExpandTitle(view)
    }

    override fun onClickFavor(view: View) {
        bottomBarDelegate.onClickFavor(view)
    }

    override fun onClickLike(likeBy: String?) {
        contentDelegate.onClickLike(likeBy)
    }

    override fun onClickMore(view: View) {
        contentDelegate.onClickMore(view)
    }

    override fun onClickQuickShare(view: View) {
        bottomBarDelegate.onClickQuickShare(view)
    }

    override fun onClickShare(view: View) {
        bottomBarDelegate.onClickShare(view)
    }

    override fun onClickShareButton(view: View) {
        topBarDelegate.onClickShareButton(view)
    }

    override fun onClickShareByLine(channelType: Int) {
        contentDelegate.onClickShareByLine(channelType)
    }

    override fun onClickShareByMessage(channelType: Int) {
        contentDelegate.onClickShareByMessage(channelType)
    }

    override fun onDoubleClickLike() {
        contentDelegate.onDoubleClickLike()
    }

    override fun registerPushDelegate(fragment: BaseFragment) {
        pushDelegate.registerPushDelegate(fragment)
    }

    override fun showLikeHeart() {
        guideDelegate.showLikeHeart()
    }

    override fun initBinding(view: View): DetailGifFragmentBinding {
        return DetailGifFragmentBinding.bind(view)
    }

    /**
     * The first read of the lazy value builds the view model, so the factory runs at that moment
     * and reads the arguments and the stored bean then.
     */
    fun getDetailViewModel(): DetailVideoFragment.DetailVideoViewModel {
        return viewModelLazy.value
    }

    /**
     * The factory runs only while this fragment's store has no view model, so
     * FeedBean.takeInstance is read once per store. Jump-to-comments is on when the jump_comment
     * argument is true or the intent's comment_id parses to a number above zero: "123" gives true,
     * while "abc", "0" or a missing extra gives false.
     */
    private val viewModelLazy = createViewModelLazy(
        DetailVideoFragment.DetailVideoViewModel::class,
        { this.viewModelStore },
        {
            DetailVideoFragment.DetailVideoViewModel.DetailVideoViewModelFactory(
                FeedBean.takeInstance(),
                arguments?.getLongOpt("group_id", 0L) ?: 0L,
                arguments?.getBooleanOpt("enable_detail_video_play", true) ?: true,
                (arguments?.getBooleanOpt("jump_comment") ?: false) ||
                    (getFragmentIntent().getStringExtra("comment_id")?.toLongOrNull() ?: 0L) > 0L
            )
        })

    /**
     * Narrows the base binding to this layout's binding type; the cast fails if the base holds a
     * binding of another type.
     */
    override val binding: DetailGifFragmentBinding
        get() = super.binding as DetailGifFragmentBinding

    /**
     * A comment detail child gets the back press first; if it consumes it, the fragment stays and
     * no exit event is posted.
     */
    override fun onBackPressed(): Boolean {

        val commentDetailFragment =
            childFragmentManager.findFragmentByTag("comment_detail")
        if (commentDetailFragment is BaseFragment) {
            if (commentDetailFragment.onBackPressed()) {
                return true
            }
        }
        // Otherwise the push delegate is told first, then the exit event is posted, and the base
        // decides the return value.
        onBackPress(this)
        EventBus.getDefault()
            .post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.DETAIL_EXIT))
        return super.onBackPressed()
    }

    /**
     * Posts the same exit event as a back press, but the comment child and the push delegate are
     * not consulted.
     */
    override fun onDragDismiss(layout: SwipeDismissLayout, dir: Int) {
        EventBus.getDefault()
            .post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.DETAIL_EXIT))
        super.onDragDismiss(layout, dir)
    }

    override fun onPause() {
        super.onPause()
        val intent = buildResultIntent()
        // activeStartTime comes from the base class: active from 10,000 ms and paused at 13,500 ms
        // gives a stay time of 3,500 ms.
        val stayTime = System.currentTimeMillis() - activeStartTime
        StayPageReporter.INSTANCE.reportStayPage(
            intent,
            stayTime,
            requireContext()
        )
    }


    /**
     * Push registration comes first. Each delegate is then initialised with this fragment and the
     * one shared view model before the binding is wired. The media goes into the GIF container
     * with no post-patch ad container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerPushDelegate(this)
        val binding = this.binding
        initVideoViewDelegate(
            fragment = this,
            binding.detailGifContainer,
            postPatchAdContainer = null,
            getDetailViewModel()
        )
        initTopBarViewDelegate(
            fragment = this,
            getDetailViewModel()
        )
        initContentViewDelegate(
            fragment = this,
            getDetailViewModel()
        )
        initBottomBarViewDelegate(
            fragment = this,
            getDetailViewModel()
        )
        initGuideViewDelegate(this)
        initAdViewDelegate(
            this,
            getDetailViewModel(),
            binding.adContainer,
            binding.afterRelatedAdContainer
        )
        // The layout's viewModel and fragment variables point at the same objects the delegates
        // use. Using the view's lifecycle owner stops bound observers once the view is destroyed,
        // even while the fragment lives on.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner//添加生命周期感知
            viewModel = getDetailViewModel()//xml文件中的viewModel变量赋值
            fragment = this@GifDetailFragment//xml文件中的fragment变量赋值
        }
        // go_detail is always reported, but the action service records it only for a group id
        // above zero, since 0 is what a missing extra yields.
        AnalyticsEvent("go_detail", mutableMapOf(), getFragmentIntent(), null, null).report()
        val groupId = getFragmentIntent().getLongExtra("group_id", 0)
        if (groupId > 0L) {
            ClaymoreServiceLoader.loadService(ActionApi::class.java)
                .collectEvent("go_detail", groupId)
        }

    }

    companion object {
        /**
         * The bean is parked in FeedBean's shared holder instead of the arguments; the view model
         * factory takes it back with takeInstance when the view model is first built.
         */
        fun createFragment(feedBean: FeedBean?): GifDetailFragment {
            FeedBean.putInstance(feedBean)
            return GifDetailFragment()
        }
    }
}

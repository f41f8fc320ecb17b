/*
 * Runs a detail video screen's drag-down-to-dismiss behavior and its shared-element enter and
 * return transitions. initDetailDraggableLayout must run first: it stores the fragment, hooks the
 * end-of-video guide, names the shared view after the group id, postpones the enter transition
 * until the video container's first pre-draw, and sets up the swipe layout. The drag callbacks
 * then hide or restore the matching view found in the previously paused activity, and decide which
 * touch regions and statuses start a drag. finishFragmentAfterTransition renames views for a
 * return transition and finishes the activity. All steps share the stored fragment, plus the group
 * id and shared-transition flag read from its arguments.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.SharedElementCallback
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.transition.AutoTransition
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.securityActivity
import com.bytedance.common.util.isSafeForUI
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext

class DetailDragDownTransition : DetailContract.Transition {
    /**
     * Half-transparent black: alpha 0.5f * 255 = 127.5, truncated to 127, over opaque black; used
     * as the swipe layout background when a shared transition is active.
     */
    private val maskColor = ColorUtils.setAlphaComponent(0xFF000000.toInt(), (0.5f * 255).toInt())
    /**
     * View in the previously paused activity whose transition name equals groupId; drag statuses
     * toggle its alpha, and the lifecycle hook in initDragDownGuide restores it and clears this
     * field.
     */
    private var sharedElementView: View? = null
    /**
     * Set only by initDetailDraggableLayout; groupId, hasSharedTransition and the guide code read
     * through it, so until then they fall back to "0" and false.
     */
    private var fragment: DetailVideoFragment? = null

    /**
     * 初始化下滑布局
     */
    @SuppressLint("RestrictedApi")
    override fun initDetailDraggableLayout(videoFragment: DetailVideoFragment) {
        // Returns before the fragment is stored, so every later reader of the fragment field still
        // sees null.
        if(!videoFragment.isSafeForUI) {
            return
        }
        fragment = videoFragment
        // Must follow the assignment above, because initDragDownGuide takes its context from the
        // fragment field, not from its parameter.
        initDragDownGuide(videoFragment)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the whole content layout is the shared element, named by the group
            // id (group_id 123 gives "123"); the enter transition targets android.R.id.content.
            val fragmentContentLayout = videoFragment.activity?.getContentLayout() ?: return
            ViewCompat.setTransitionName(fragmentContentLayout, groupId)
            videoFragment.activity?.window?.run {
                sharedElementEnterTransition = DetailEnterTransition().apply {
                    addTarget(android.R.id.content)
                    duration = 200//设置动画过渡的执行时间
                    startDelay = 0//设置动画过渡的延迟时间，一般为0
                }
            }
        } else {
            // Below API 21 only the video container gets the transition name.
            ViewCompat.setTransitionName(videoFragment.binding.detailVideoContainer, groupId)
        }

        // Looks for a counterpart view only when the paused activity is its task's root and a
        // shared transition is requested; the first view in its decor tree with the same
        // transition name is kept.
        if (AppFrontBackHelper.lastPausedActivity?.isTaskRoot == true && hasSharedTransition) {
            AppFrontBackHelper.lastPausedActivity?.window?.decorView?.allChildViews()?.firstOrNull {
                ViewCompat.getTransitionName(it) == groupId
            }.let { sharedElementView = it }
        }

        // Postponed here and resumed by the pre-draw listener below, so the enter transition waits
        // until the video container is about to draw.
        videoFragment.securityActivity?.supportPostponeEnterTransition()

        videoFragment.securityActivity?.findViewById<SwipeDismissLayout>(R.id.commonSwipeDismissLyt)?.apply {
            if (hasSharedTransition) {
                // With a shared transition the swipe layout gets these direction settings and the
                // translucent mask, letting the previous screen show through; otherwise only the
                // video content gets an opaque black background.
                dragDirectionFlag = 5
                setDirectionImmediateDismiss(1, true)
                setBackgroundColor(maskColor)
            } else {
                videoFragment.binding.videoContentView.setBackgroundColor(Color.BLACK)
            }
        }
        if (hasSharedTransition) {
            videoFragment.binding.detailBackBtn.run {
                // The back button is turned 270 degrees only when a shared transition is active.
                rotation = 270f
            }
        }
        videoFragment.binding.detailVideoContainer.let {
            OneShotPreDrawListener.add(it) {
                // Any exception from starting the postponed transition is printed and swallowed so
                // the pre-draw pass goes on.
                try {
                    it.findActivity()?.supportStartPostponedEnterTransition()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDragDownStart(videoFragment: DetailVideoFragment, status: Int) {
        // Status 1, marked as the slide starting, hides the counterpart view; status 4, marked as
        // release back at the top, shows it again; other statuses change nothing.
        when (status) {
            1 -> {
                // 开始下滑
                sharedElementView?.alpha = 0f
            }
            4 -> {
                // 松手至顶部
                sharedElementView?.alpha = 1f
            }
        }
    }

    override fun onDragDownReset(videoFragment: DetailVideoFragment) {
        // Restores the counterpart view and the same backgrounds initDetailDraggableLayout set, so
        // a reset drag leaves the screen as it began.
        sharedElementView?.alpha = 1f
        videoFragment.securityActivity?.findViewById<SwipeDismissLayout>(R.id.commonSwipeDismissLyt)?.apply {
            if (hasSharedTransition) {
                setBackgroundColor(maskColor)
            } else {
                videoFragment.binding.videoContentView.setBackgroundColor(Color.BLACK)
            }
        }
    }

    override fun onInterceptDragDownEvent(videoFragment: DetailVideoFragment, status: Int): Boolean {
        // With a shared transition statuses 1 and 4 are both intercepted; without one only status
        // 4 is.
        return if (hasSharedTransition) {
            status == 4 || status == 1
        } else {
            status == 4
        }
    }

    override fun shouldInterceptDragDownEvent(videoFragment: DetailVideoFragment, ev: MotionEvent, status: Int): Boolean {
        // A null fragment counts as not safe, so no drag is intercepted before
        // initDetailDraggableLayout stores it.
        if (!fragment?.isSafeForUI.unboxBooleanOrDefault()) {
            return false
        }
        val outRect = Rect()
        videoFragment.binding.detailVideoContainer.getGlobalVisibleRect(outRect)
        // A touch inside the video container's visible area is accepted at once.
        if (outRect.contains(ev.x.toInt(), ev.y.toInt())) {
            return true
        }

        videoFragment.binding.detailContentLayout.root.getGlobalVisibleRect(outRect)
        // The content area qualifies only while its scrollY is 0, so a scrolled list keeps its
        // touches; with scrollY 40 a touch inside it returns false.
        val isNestedScrollViewAtTop = videoFragment.binding.detailContentLayout.root.scrollY.orDefault(-1) == 0
        return isNestedScrollViewAtTop && outRect.contains(ev.x.toInt(), ev.y.toInt())
    }

    override fun finishFragmentAfterTransition(videoFragment: DetailVideoFragment) {
        val swipeLayout = (videoFragment.activity as? SwipeDismissActivity<*>)?.swipeLayout
        // Does nothing while a drag is still running; otherwise drag progress is reset to 0 before
        // finishing.
        if (swipeLayout?.isDragging == true) return
        swipeLayout?.let { videoFragment.onDragging(it, 0f) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = videoFragment.activity?.window ?: return
            val fragmentContentLayout = videoFragment.activity?.getContentLayout() ?: return
            // Clears the enter transition and callback, then moves the shared name from the
            // content layout to the video container, named by the item id or "0" when the feed
            // bean is missing, so the return animation uses the container.
            window.sharedElementEnterTransition = null
            videoFragment.activity?.setEnterSharedElementCallback(object : SharedElementCallback() {})
            videoFragment.activity?.overridePendingTransition(0, 0)
            ViewCompat.setTransitionName(fragmentContentLayout, "")
            ViewCompat.setTransitionName(videoFragment.binding.detailVideoContainer, (videoFragment.viewModel.getVideoFeedBean().value?.itemId ?: 0L).toString())
            videoFragment.activity?.window?.apply {
                // Return transition: 300 ms on the container, with an overshoot tension of 1f.
                sharedElementReturnTransition = AutoTransition().apply {
                    duration = 300//设置动画过渡的执行时间
                    addTarget(videoFragment.binding.detailVideoContainer.id)
                    startDelay = 0//设置动画过渡的延迟时间，一般为0
                    interpolator = OvershootInterpolator(1f)
                }
            }
            videoFragment.activity?.finishAfterTransition()
        } else {
            // Below API 21 the activity is finished directly, with no return animation.
            videoFragment.finishActivity()
        }
    }

    private fun initDragDownGuide(videoFragment: DetailVideoFragment) {
        // Without a context nothing is set up, neither the completion listener nor its cleanup.
        fragment?.context?.let {
            val videoContext = VideoContext.P(it)

            val videoListener = object : IVideoPlayListener.Adapter() {
                override fun onVideoCompleted(inquirer: VideoStateInquirer?, vy: VideoPlayParams?) {
                    fragment?.lifecycleScope?.launchWhenResumed {
                        // Runs when playback completes and the fragment is resumed; the guide
                        // shows only with a shared transition, the setting enabled, the guide not
                        // yet shown, no pending jump to comments, and no full screen.
                        if (!hasSharedTransition) {
                            return@launchWhenResumed
                        }
                        if (ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.enablePopGuideInDetail() &&
                                PlayerStateStore.guideState.shownLiveData.value != true) {
                            if (videoFragment.viewModel.getJumpToCommentSection().value == true) {
                                return@launchWhenResumed
                            }
                            fragment?.context ?: return@launchWhenResumed
                            // 全屏或正在进入全屏时不展示引导
                            if (inquirer?.isFullScreen.unboxBooleanOrDefault(true) || inquirer?.isFullScreening.unboxBooleanOrDefault(true)) {
                                return@launchWhenResumed
                            }
                            inquirer?.also {
                                it.videoContext?.t0(NotifyEvent(VideoEventType.guideStartType()))
                            }
                            // The background layout is added to the container fully transparent;
                            // the animator fades it in.
                            videoFragment.binding.detailVideoContainer.apply {
                                val v = LayoutInflater.from(fragment?.context).inflate(R.layout.detail_drag_down_finish_guide_bg_layout, this, false)
                                v.alpha = 0f
                                addView(v)
                            }

                            // The guide text and hand are inflated into the grandparent of
                            // videoContentView; buildDragDownAnimator finds both layouts by id
                            // through the activity, so it must run after these inflations.
                            LayoutInflater.from(fragment?.context).inflate(R.layout.detail_drag_down_finish_guide_layout, videoFragment.binding.videoContentView.parent?.parent as ViewGroup)
                            val animator = buildDragDownAnimator(videoFragment)
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(p0: Animator?) {

                                }

                                // Android calls onAnimationEnd after onAnimationCancel, so the end
                                // event is also sent when the set is canceled.
                                override fun onAnimationEnd(p0: Animator?) {
                                    inquirer?.also {
                                        it.videoContext?.t0(NotifyEvent(VideoEventType.guideEndType()))
                                    }
                                }

                                override fun onAnimationCancel(p0: Animator?) {

                                }

                                override fun onAnimationStart(p0: Animator?) {

                                }
                            })

                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(p0: Animator?) {

                                }

                                override fun onAnimationEnd(p0: Animator?) {

                                }

                                override fun onAnimationCancel(p0: Animator?) {

                                }

                                // The guide is marked shown as soon as it starts, so a guide
                                // canceled midway is not offered again while that value holds.
                                override fun onAnimationStart(p0: Animator?) {
                                    PlayerStateStore.guideState.shownLiveData.value = true
                                    AnalyticsEvent("slide_down_to_feed_guide").report()
                                }
                            })

                            animator.start()

                            // The animation pauses and resumes with the fragment, and is canceled
                            // by the bindLifecycle hook.
                            videoFragment.bindOnPause {
                                if (animator.isRunning) {
                                    animator.pause()
                                }
                            }

                            videoFragment.bindOnResume {
                                if (animator.isPaused) {
                                    animator.resume()
                                }
                            }

                            videoFragment.bindLifecycle {
                                if (animator.isRunning) {
                                    animator.cancel()
                                }
                            }
                        }
                    }
                }
            }
            // The bindLifecycle hook below restores and drops sharedElementView and hands the same
            // listener object to o1.
            videoContext?.B0(videoListener)

            videoFragment.bindLifecycle {
                sharedElementView?.alpha = 1f
                sharedElementView = null
                videoContext?.o1(videoListener)
            }
        }
    }

    /**
     * Plays in order: 300 ms guide fade-in while the more button fades out, 800 ms slide of the
     * content down 30dp, 800 ms back up, a 1200 ms hold, and a 200 ms fade-out, 3300 ms in all.
     */
    private fun buildDragDownAnimator(videoFragment: DetailVideoFragment): AnimatorSet {
        val constraintLayoutBg = videoFragment.securityActivity
                ?.findViewById<ConstraintLayout>(R.id.detailDragDownFinishGuideBg)
        val constraintLayoutText = videoFragment.securityActivity
                ?.findViewById<ConstraintLayout>(R.id.detailDragDownFinishGuideCl)
        val dragDownHandIv = videoFragment.securityActivity
                ?.findViewById<ImageView>(R.id.dragDownHandIv)
        val animatorSet = AnimatorSet()
        val translationYSet = 4f.dp
        val detailMoreBtn = videoFragment.binding.detailMoreBtn
        val videoContentView = videoFragment.binding.videoContentView
        val forwardAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        forwardAlphaAnimator.duration = 300L
        forwardAlphaAnimator.addUpdateListener {
            if (videoFragment.isSafeForUI) {
                detailMoreBtn.alpha = 1 - it.animatedValue as Float
                constraintLayoutBg?.alpha = it.animatedValue as Float
                constraintLayoutText?.alpha = it.animatedValue as Float
            }
        }

        val forwardAnimator = ValueAnimator.ofFloat(0f, 30f.dp)
        forwardAnimator.duration = 800
        forwardAnimator.addUpdateListener {
            if (videoFragment.isSafeForUI) {
                videoContentView.translationY = it.animatedValue as Float
                // The hand trails the content by 4dp: with the content at 30dp the hand sits at
                // 26dp.
                dragDownHandIv?.translationY = (it.animatedValue as Float) - translationYSet
            }
        }

        val reverseAnimator = ValueAnimator.ofFloat(30f.dp, 0f)
        reverseAnimator.duration = 800
        reverseAnimator.addUpdateListener {
            if (videoFragment.isSafeForUI) {
                videoContentView.translationY = it.animatedValue as Float
                dragDownHandIv?.translationY = (it.animatedValue as Float) - translationYSet
            }
        }

        // Has no update listener, so it only holds the views still for its duration.
        val stayAnimator = ValueAnimator.ofFloat(30f.dp, 0f)
        stayAnimator.duration = 1200

        val disappearAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        disappearAnimator.duration = 200
        disappearAnimator.addUpdateListener {
            if (videoFragment.isSafeForUI) {
                // As the value falls from 1 to 0, the more button's alpha rises from 0 back to 1
                // while the guide layouts fade out.
                detailMoreBtn.alpha = 1 - it.animatedValue as Float
                constraintLayoutBg?.alpha = it.animatedValue as Float
                constraintLayoutText?.alpha = it.animatedValue as Float
            }
        }

        disappearAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {

            }

            // Once the fade-out ends, both guide layouts are removed from their parents, if the
            // fragment is still safe for UI.
            override fun onAnimationEnd(p0: Animator?) {
                if (videoFragment.isSafeForUI) {
                    constraintLayoutText?.parent?.let {
                        (it as? ViewGroup)?.removeView(constraintLayoutText)
                    }
                    constraintLayoutBg?.parent?.let {
                        (it as? ViewGroup)?.removeView(constraintLayoutBg)
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationStart(p0: Animator?) {

            }
        })

        animatorSet.playSequentially(forwardAlphaAnimator, forwardAnimator, reverseAnimator, stayAnimator, disappearAnimator)
        return animatorSet
    }

    /**
     * The group_id argument as text, or "0" when the fragment, its arguments or the key is
     * missing.
     */
    private val groupId: String
        get() = fragment?.arguments?.getLongOpt("group_id")?.toString() ?: "0"

    /**
     * False unless the argument is present and true.
     */
    private val hasSharedTransition: Boolean
        get() = fragment?.arguments?.getBooleanOpt("IS_HAVE_SHARED_TRANSITION", false).unboxBooleanOrDefault()
}

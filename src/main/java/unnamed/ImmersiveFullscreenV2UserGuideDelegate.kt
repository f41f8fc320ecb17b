/*
 * Runs two first-use guide animations on an immersive fullscreen video list: a play guide when a
 * video starts playing and an overview guide when one completes. registerUserUserGuideDelegate
 * must run first, because it sets the lateinit RecyclerView and the VideoContext before it
 * installs a scroll listener and a play listener. The play listener inflates each guide from its
 * ViewStub and starts a ValueAnimator, kept in playAnimator or overviewAnimator, that pushes the
 * first visible item up and brings it back. A drag, a back press, a cover tap or a playback event
 * can cancel these animators, and their end and cancel listeners reset the list offset and hide
 * the guide. Shown flags are written to PlayerStateStore and checked before a guide is shown.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.ui.immersive.contract.IImmersiveFullscreenV2UserGuide
import com.bytedance.buzzvideo.video.api.VideoApi
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext
import org.greenrobot.eventbus.EventBus

class ImmersiveFullscreenV2UserGuideDelegate : IImmersiveFullscreenV2UserGuide {
    /**
     * Counts completions seen by the play listener; it is never reset, so from the second
     * completion on it can select the completed-event branch over the overview guide.
     */
    private var completedCount = 0
    private lateinit var recyclerView: RecyclerView
    private var videoContext: VideoContext? = null

    private var playGuideView: View? = null
    private var loadMoreGuideView: View? = null
    private var playAnimator: ValueAnimator? = null
    private var overviewGuideView: View? = null
    private var overviewAnimator: ValueAnimator? = null

    private fun buildOverviewAnimator(): ValueAnimator? {
        // Returns the cached animator; callers store what this returns, and hideOverviewGuideState
        // clears it so a later call builds a fresh one.
        if (overviewAnimator != null) return overviewAnimator
        // Hard cast: a layout manager that is not a LinearLayoutManager throws here, whereas
        // buildPlayAnimator returns null in that case.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val startY = 40f.toPx().toFloat()
        val maxDistance = recyclerView.context.screenLongSide() * 0.2f
        val endY = startY + 15f.toPx()
        val valueAnimator = ValueAnimator.ofFloat(startY, endY).apply {
            duration = 700L
            startDelay = 500
            repeatMode = ValueAnimator.REVERSE
            // REVERSE with repeatCount 3 gives four passes (out, back, out, back), so the value
            // ends at startY; the whole run takes 500 + 4 × 700 = 3300 ms.
            repeatCount = 3
            // Shift the first visible item in proportion to the animated offset
            addUpdateListener { animator ->
                val newValue = animator.animatedValue as Float
                // The fraction is measured against startY, not the range: if toPx scales both by
                // the same density, the peak is 15/40 = 0.375, so with a long side of 2000 px,
                // maxDistance is 400 and the item moves at most 150 px.
                val fraction = (newValue - startY) / startY
                val distance = (maxDistance * fraction).toInt()
                // A negative offset places the item's start that many pixels above the list's top
                // edge, so the list appears pulled up.
                layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), -distance)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The flag is set when the animation starts, so a guide cancelled right away
                    // still counts as shown.
                    PlayerStateStore.states.overviewGuideShown().value = true
                    overviewGuideView?.visibility = View.VISIBLE
                    overviewGuideView?.let { view ->
                        view.alpha = 0.0f
                        view.animate()
                            .alpha(1.0f)
                            .setDuration(300L)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                    EventBus.getDefault().post(
                        VideoApi.ImmersiveGuideEvent(
                            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_FINISH_GUIDE_SHOW
                        )
                    )
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Puts the first visible item back flush with the top before the hint fades
                    // out.
                    layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), 0)
                    overviewGuideView?.let { view ->
                        view.alpha = 1.0f
                        view.animate()
                            .alpha(0.0f)
                            .setDuration(300L)
                            .setStartDelay(1000L)
                            .setInterpolator(DecelerateInterpolator())
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Hiding is deferred until the 1 s delay and 300 ms fade-out
                                    // finish.
                                    hideOverviewGuideState()
                                }
                            })
                            .start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), 0)
                    // The cancel path hides the guide at once, with no fade.
                    hideOverviewGuideState()
                }
            })
        }
        return valueAnimator
    }

    /**
     * overviewGuideView keeps its reference, so the null check in onVideoCompleted does not
     * inflate the stub again.
     */
    private fun hideOverviewGuideState() {
        overviewGuideView?.visibility = View.GONE
        overviewAnimator = null
    }

    private fun buildPlayAnimator(): ValueAnimator? {
        if (playAnimator != null) return playAnimator

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null

        val startY = 40f.toPx().toFloat()
        val maxDistance = recyclerView.context.screenLongSide() * 0.2f
        // With 30 dp over 40 dp the peak fraction is 0.75; for a 2000 px long side that is 400 ×
        // 0.75 = 300 px of movement.
        val endY = startY + 30f.toPx()
        val valueAnimator = ValueAnimator.ofFloat(startY, endY).apply {
            duration = 800L
            // Total run: 2000 + 4 × 800 = 5200 ms.
            startDelay = 2000L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 3
            // Move the load-more hint and the list together by the animated offset
            addUpdateListener { animator ->
                val newValue = animator.animatedValue as Float
                val fraction = (newValue - startY) / startY
                val distance = maxDistance * fraction
                // The load-more hint is translated by the same unrounded distance, so it moves
                // with the list.
                loadMoreGuideView?.translationY = -distance
                layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), -distance.toInt())
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    PlayerStateStore.states.playGuideShown().value = true
                    playGuideView?.visibility = View.VISIBLE
                    videoContext?.let {
                        if (it.m0()) {
                            it.x0()
                        }
                    }
                    videoContext?.t0(NotifyEvent(VideoEventType.playEvent()))
                    EventBus.getDefault().post(
                        VideoApi.ImmersiveGuideEvent(
                            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_GUIDE_SHOW
                        )
                    )
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // End and cancel share one cleanup routine.
                    onAnimatorEndOrCancelWhenVideoPlay()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    onAnimatorEndOrCancelWhenVideoPlay()
                }
            })
        }
        return valueAnimator
    }

    private fun onAnimatorEndOrCancelWhenVideoPlay() {
        playGuideView?.visibility = View.GONE
        playAnimator = null
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            it.scrollToPositionWithOffset(it.findFirstVisibleItemPosition(), 0)
        }
        videoContext?.let {
            // When m0 or k0 returns true, the method stops here and z0 is not scheduled.
            if (it.m0() || it.k0()) return
        }
        // Nothing is scheduled if no activity is found; otherwise the call waits until the
        // activity is resumed.
        recyclerView.findActivity()?.lifecycleScope?.launchWhenResumed {
            videoContext?.z0()
        }
    }

    private fun registerScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The threshold is a third of 30 dp, that is 10 dp in pixels.
            private val deltaY = 30f.toPx() / 3
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A user drag cancels any running guide animation
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy > deltaY) {
                    playAnimator?.let {
                        if (it.isRunning) {
                            playAnimator?.cancel()
                        }
                    }
                    overviewAnimator?.let {
                        if (it.isRunning) {
                            overviewAnimator?.cancel()
                        }
                    }
                }
            }
        })
    }

    private fun registerVideoPlayListener(fragmentHost: ImmersiveFragmentHost) {
        videoContext?.B0(object : IVideoPlayListener.Adapter() {
            override fun onVideoPlay(videoStateInquirer: VideoStateInquirer?, playEntity: VideoPlayParams?) {
                super.onVideoPlay(videoStateInquirer, playEntity)
                // Deferred until the fragment is resumed, so a play event while paused shows the
                // guide only on resume.
                fragmentHost.lifecycleScope.launchWhenResumed {
                    val stateStore = PlayerStateStore.states
                    if (stateStore.playGuideShown().value == false) {
                        // A ViewStub can be inflated only once, and playGuideView is never
                        // cleared, so this block runs at most once per delegate.
                        if (playGuideView == null) {
                            val view = fragmentHost.binding.root
                                .findViewById<ViewStub>(R.id.immersiveUserGuideWhenFirstVideoPlayViewStub)
                                .inflate()
                            // Tapping the cover cancels the animator, which runs the shared
                            // cleanup and hides the guide.
                            view.findViewById<View>(R.id.bdCover)?.setOnClickListener {
                                playAnimator?.cancel()
                            }
                            loadMoreGuideView = view.findViewById(R.id.immersiveUserGuideLoadMore)
                            // If buildPlayAnimator returns null, nothing animates, but the
                            // inflated view is still stored below.
                            buildPlayAnimator()?.let {
                                it.start()
                                playAnimator = it
                            }
                            playGuideView = view
                        }
                    }
                }
            }

            override fun onVideoReplay(videoStateInquirer: VideoStateInquirer?, playEntity: VideoPlayParams?) {
                super.onVideoReplay(videoStateInquirer, playEntity)
                // Replaying cancels the overview animation and hides its view even if it was not
                // running.
                overviewAnimator?.cancel()
                hideOverviewGuideState()
            }

            override fun onVideoCompleted(videoStateInquirer: VideoStateInquirer?, playEntity: VideoPlayParams?) {
                super.onVideoCompleted(videoStateInquirer, playEntity)
                fragmentHost.lifecycleScope.launchWhenResumed {
                    completedCount++
                    playAnimator?.cancel()
                    val stateStore = PlayerStateStore.states
                    // A null dismissed flag counts as not dismissed, but the playbackStarted and
                    // overviewGuideShown checks need an explicit false; null skips those branches.
                    if (stateStore.guideDismissed().value != true) {
                        // Example: on the first completion completedCount is 1, so the overview
                        // branch is tried; on the second, with playbackStarted false, the
                        // completed event is sent instead.
                        if (completedCount >= 2 && stateStore.playbackStarted().value == false) {
                            videoContext?.t0(NotifyEvent(VideoEventType.completedEvent()))
                        } else if (stateStore.overviewGuideShown().value == false) {
                            if (overviewGuideView == null) {
                                val view = fragmentHost.binding.root
                                    .findViewById<ViewStub>(R.id.immersiveUserGuideWhenFirstVideoOverViewStub)
                                    .inflate()
                                buildOverviewAnimator()?.let {
                                    it.start()
                                    overviewAnimator = it
                                }
                                overviewGuideView = view
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The extension overrides forward to the explicit-parameter overloads; those need their own
     * JvmName because an extension compiles to the same JVM signature.
     */
    override fun ImmersiveFragmentHost.registerUserUserGuideDelegate() = registerUserUserGuideDelegate(this)

    override fun ImmersiveFragmentHost.handleBackPressedForUserGuide(): Boolean = handleBackPressedForUserGuide(this)

    @JvmName("registerUserGuideOf")
    fun registerUserUserGuideDelegate(fragmentHost: ImmersiveFragmentHost) {
        recyclerView = fragmentHost.recyclerView
        videoContext = VideoContext.P(fragmentHost.context)
        registerScrollListener()
        registerVideoPlayListener(fragmentHost)
    }

    @JvmName("handleBackPressedForUserGuideOf")
    fun handleBackPressedForUserGuide(fragmentHost: ImmersiveFragmentHost): Boolean {
        // Back is consumed while the play guide is visible; cancelling it hides the view.
        playGuideView?.let {
            if (it.visibility == View.VISIBLE) {
                playAnimator?.cancel()
                return true
            }
        }
        overviewAnimator?.let {
            // isRunning is false during the 500 ms start delay, so a back press in that window is
            // not consumed.
            if (it.isRunning) {
                overviewAnimator?.cancel()
                return true
            }
        }
        return false
    }
}

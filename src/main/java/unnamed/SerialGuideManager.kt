/*
 * Runs a live room's onboarding guides. One is a guide dialog picked by a launch counter stored on
 * the device: several steps on the first launch and a like hint on the second. The other is a
 * load-more swipe hint that shifts the vertical view pager. Both paths share one Keva repo: the
 * counter holds back the load-more hint until it is above zero, and the load-more flag can hold
 * back the like hint when the multi-room feed is on. isGuideActive is shared too, so a guide
 * started on one path blocks the other. Finished guides and several declined cases put
 * "cmd_wanna_show_recommend_comment" into the data center so the next prompt can follow.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.live.core.widget.LiveButton
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.TTLiveSDKContext
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.android.livesdk.widget.LiveVerticalViewPager
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.common.utility.UIUtils
import com.bytedance.keva.Keva
import kotlinx.coroutines.delay
import java.util.LinkedList
import unnamed.DensityUtils.dpToPx

object SerialGuideManager {

    /**
     * True while a load-more hint is on screen, so a second call cannot stack another one; the
     * lottie's cancel or end clears it.
     */
    private var guideShowing = false

    /**
     * Set to true in this object when the first-launch dialog starts or the load-more lottie
     * starts; while it is true, both the load-more hint and the like guide stay away. Nothing in
     * this object sets it back to false.
     */
    var isGuideActive = false

    /**
     * The repo is opened on the first access of keva, not when the object loads.
     */
    private val repoLazy: Lazy<Keva> = lazy { Keva.getRepo("keva_repo_live_guide") }

    private val keva: Keva by repoLazy

    private fun applyButtonTheme(button: LiveButton?) {
        if (DesignSystemSettings.isEnabled) {
            button?.setTextColor(ColorUtils3.getColor(R.color.ttlive_N100_90))
            button?.setBackgroundResource(R.drawable.ttlive_bg_blue_round_btn_r4_ds)
        }
    }

    private fun inflateLayout(layoutRes: Int, context: Context): View {
        return View.inflate(context, layoutRes, null)
    }

    /**
     * Marks the hint as seen without showing it, so later showLoadMoreGuide calls return early and
     * the multi-room check no longer holds back the like guide.
     */
    fun markLoadMoreGuideShown() {
        if (!keva.getBoolean("keva_key_show_load_more_guide", false)) {
            keva.storeBoolean("keva_key_show_load_more_guide", true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showLoadMoreGuide(
        container: ViewGroup,
        viewPager: LiveVerticalViewPager,
        roomConfig: EnterRoomConfig,
    ) {
        // Waits until the dialog sequence has counted at least one launch, and yields to any hint
        // or guide already active.
        if (guideShowing || keva.getInt("keva_key_launch_time", 0) <= 0 || isGuideActive) {
            return
        }
        if (keva.getBoolean("keva_key_show_load_more_guide", false)) {
            return
        }
        guideShowing = true
        val ctx = container.context
        // The screen height is the tip's resting offset, which puts it just below the bottom edge
        // until the pager moves.
        val outScreenTop = UIUtils.getScreenHeight(ctx).toFloat()

        val topTip = AppCompatImageView(ctx).apply {
            setImageResource(R.drawable.ttlive_load_more_tip_ic)
            setTranslationY(outScreenTop)
        }
        val viewOffsetY = UIUtils.dip2Px(ctx, 100f)
        // The tip follows the view pager's offset so it slides in with the page
        val upAnim = ObjectAnimator.ofFloat(viewPager, "translationY", -viewOffsetY, 0f).apply {
            duration = 500L
            // Both animators start together, so downAnim lifts the pager by 100dp from 330 to 830
            // ms and upAnim brings it back from 2160 to 2660 ms. At density 3 on a 2000px screen,
            // the tip moves from 2000 up to 1700 and back.
            startDelay = 2160L
            addUpdateListener { anim ->
                topTip.translationY = (anim.animatedValue as Float) + outScreenTop
            }
        }
        val downAnim = ObjectAnimator.ofFloat(viewPager, "translationY", 0f, -viewOffsetY).apply {
            duration = 500L
            setStartDelay(330L)
            addUpdateListener { anim ->
                topTip.translationY = (anim.animatedValue as Float) + outScreenTop
            }
        }
        // With a root given and no attach flag, inflate attaches the layout and returns the
        // container itself. This is why removals look up load_more_guide_container instead of
        // removing guideRoot.
        val guideRoot = LayoutInflater.from(ctx)
            .inflate(R.layout.ttlive_load_more_guide_bv_layout, container)
        // Any touch on the guide cancels the lottie, which runs the cancel branch below. Returning
        // false leaves the event unconsumed by this listener.
        guideRoot.findViewById<ConstraintLayout>(R.id.load_more_guide_container)
            .setOnTouchListener { _, _ ->
                guideRoot.findViewById<LottieAnimationView>(R.id.load_more_lottie_view).cancelAnimation()
                return@setOnTouchListener false
            }
        val lottieParams = guideRoot.findViewById<LottieAnimationView>(R.id.load_more_lottie_view).layoutParams as ConstraintLayout.LayoutParams
        // The lottie sits a quarter of the screen height down, for example 500px on a 2000px
        // screen.
        lottieParams.topMargin = (outScreenTop * 0.25).toInt()
        guideRoot.findViewById<LottieAnimationView>(R.id.load_more_lottie_view).layoutParams = lottieParams
        guideRoot.findViewById<LottieAnimationView>(R.id.load_more_lottie_view).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The seen flag is stored only once the animation really starts, so a hint that
                // never plays can still be shown later.
                keva.storeBoolean("keva_key_show_load_more_guide", true)
                // The tip joins the container only now. Its 20dp top margin adds to the
                // translationY that the pager animators drive.
                container.addView(topTip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).also {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                    it.topMargin = UIUtils.dip2Px(ctx, 20f).toInt()
                })
                isGuideActive = true
                EventBuilder.create("live_loadmore_guide_show").apply {
                    withoutPrefix()
                    putString("enter_from_merge", roomConfig.roomsData.enterFromMerge)
                    putString("enter_method", roomConfig.roomsData.enterMethod)
                    putString("anchor_id", roomConfig.logData.anchorId)
                    putLong("room_id", roomConfig.roomsData.roomId)
                    putString("action_type", "draw")
                    putString("request_id", roomConfig.logData.requestId)
                    putString("video_id", roomConfig.logData.videoId)
                    sendAsync()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // On cancel, the guide fades out over 200 ms, and both views are removed only
                // after the fade ends.
                val cancelAnim = ObjectAnimator.ofFloat(
                    guideRoot.findViewById<ConstraintLayout>(R.id.load_more_guide_container),
                    "alpha", 1.0f, 0.0f
                ).apply {
                    duration = 200L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.removeView(guideRoot.findViewById<ConstraintLayout>(R.id.load_more_guide_container))
                            container.removeView(topTip)
                            DataCenterHolder.instance.getDataCenter()
                                ?.put("cmd_wanna_show_recommend_comment", "show")
                        }
                    })
                }
                cancelAnim.start()
                // The pager animators stop wherever they are, and the pager eases back from its
                // current offset to zero, so no lift is left behind; the tip keeps following it.
                downAnim.cancel()
                upAnim.cancel()
                val backAnim = ObjectAnimator
                    .ofFloat(viewPager, "translationY", viewPager.getTranslationY(), 0f)
                    .apply {
                        duration = 200L
                        addUpdateListener { anim ->
                            topTip.setTranslationY((anim.animatedValue as Float) + outScreenTop)
                        }
                    }
                backAnim.start()
                // Cleared at once, before the fade finishes, so a new hint may start while the old
                // views are still fading.
                guideShowing = false
            }

            // On a natural end, the views are removed at once with no fade.
            override fun onAnimationEnd(animation: Animator) {
                DataCenterHolder.instance.getDataCenter()
                    ?.put("cmd_wanna_show_recommend_comment", "show")
                container.removeView(guideRoot.findViewById<ConstraintLayout>(R.id.load_more_guide_container))
                container.removeView(topTip)
                guideShowing = false
            }
        })
        downAnim.start()
        upAnim.start()
        guideRoot.findViewById<LottieAnimationView>(R.id.load_more_lottie_view).playAnimation()
    }

    fun showSerialGuide(
        context: Context,
        commentView: View,
        followView: ViewGroup,
        gradientView: View?,
    ) {
        // Without a gradient view, nothing is shown, the counter is untouched and no recommend
        // command is sent.
        if (gradientView == null) {
            return
        }
        val guideType = LiveConfigSettingKeys.LIVE_AUDIENCE_ACTION_GUIDE_TYPE.value
        // Guide type 0 turns the serial guide off
        if (guideType != null && guideType == 0) {
            DataCenterHolder.instance.getDataCenter()
                ?.put("cmd_wanna_show_recommend_comment", "show")
            return
        }
        // launchTime is the local copy that showGuide reads and the coroutine below increments and
        // stores.
        val savedLaunchTime = keva.getInt("keva_key_launch_time", 0)
        var launchTime = savedLaunchTime
        // Guide type 2 starts the sequence over once it has run past the second launch
        if (guideType != null && guideType == 2 && launchTime > 1) {
            // With type 2 the counter cycles: 0 shows the dialog sequence and stores 1, 1 shows
            // the like guide and stores 2, and the next call resets 2 to 0.
            launchTime = 0
            keva.storeInt("keva_key_launch_time", launchTime)
        }

        // Returns true when a guide dialog was shown
        fun showGuide(): Boolean {
            val loadMoreGuideShown = keva.getBoolean("keva_key_show_load_more_guide", false)
            // Launch 0 shows the multi-step dialog. data_show_new_user_guide stays true until it
            // is dismissed.
            if (launchTime == 0) {
                isGuideActive = true
                DataCenterHolder.instance.getDataCenter()
                    ?.put("data_show_new_user_guide", true)
                val items: MutableList<GuideItem> = LinkedList()

                val commentLayout = inflateLayout(R.layout.ttlive_comment_guide_layout, context)
                applyButtonTheme(commentLayout.findViewById<View>(R.id.comment_guide_button) as? LiveButton)
                val commentAnchor = GuideAnchor(anchor = commentView, highlight = GuideHighlight(), position = GuidePosition(yOffset = dpToPx(-7.0f)))
                items.add(GuideItem(commentLayout, anchors = commentAnchor, onShow = { EventBuilder.create("live_guide_show").apply { withoutPrefix(); putString("guide_type", "comment"); sendAsync() } }, onClick = { EventBuilder.create("live_guide_click").apply { withoutPrefix(); putString("guide_type", "comment"); sendAsync() } }))

                val presentLayout = inflateLayout(R.layout.ttlive_present_guide_layout, context)
                applyButtonTheme(presentLayout.findViewById<View>(R.id.present_guide_button) as? LiveButton)
                val presentAnchor = GuideAnchor(anchor = gradientView, highlight = GuideHighlight(), position = GuidePosition(yOffset = dpToPx(-105.0f)))
                items.add(GuideItem(presentLayout, anchors = presentAnchor, onShow = { EventBuilder.create("live_guide_show").apply { withoutPrefix(); putString("guide_type", "send_gift"); sendAsync() } }, onClick = { EventBuilder.create("live_guide_click").apply { withoutPrefix(); putString("guide_type", "send_gift"); sendAsync() } }))

                // The follow step is added only if followView is visible at this moment, so the
                // sequence has two or three steps.
                if (followView.visibility == View.VISIBLE) {
                    val followLayout = inflateLayout(R.layout.ttlive_follow_guide_layout, context)
                    applyButtonTheme(followLayout.findViewById<View>(R.id.follow_guide_button) as? LiveButton)
                    val followAnchor = GuideAnchor(anchor = followView, highlight = GuideHighlight(padding = dpToPx(5.0f)), position = GuidePosition(showAbove = false, yOffset = dpToPx(33.0f)))
                    items.add(GuideItem(followLayout, anchors = followAnchor, onShow = { EventBuilder.create("live_guide_show").apply { withoutPrefix(); putString("guide_type", "follow"); sendAsync() } }, onClick = { EventBuilder.create("live_guide_click").apply { withoutPrefix(); putString("guide_type", "follow"); sendAsync() } }))
                }

                val guideConfig = GuideConfig(guideItems = items)
                val guideDialog = GuideDialog(context, guideConfig)
                // On dismiss, the new-user flag is cleared first, then the follow guide and the
                // recommend comment are requested.
                guideDialog.setOnDismissListener {
                    DataCenterHolder.instance.getDataCenter()
                        ?.put("data_show_new_user_guide", false)
                    DataCenterHolder.instance.getDataCenter()
                        ?.put("cmd_wanna_show_folow_guide", "show")
                    DataCenterHolder.instance.getDataCenter()
                        ?.put("cmd_wanna_show_recommend_comment", "show")
                }
                guideDialog.show()
                return true
            }
            // With the multi-room feed on and the load-more hint unseen, this returns false with
            // no recommend command. The counter stays at 1, so the like guide waits, and the
            // load-more hint's end or cancel sends the command.
            if (!loadMoreGuideShown && LiveConfigSettingKeys.ENABLE_LIVE_MULTI_ROOM_FEED.value) {
                return false
            }
            // Only a counter of exactly 1 goes on. A counter of 2 or more that type 2 has not
            // reset stops here on every call.
            if (launchTime != 1 || isGuideActive) {
                DataCenterHolder.instance.getDataCenter()
                    ?.put("cmd_wanna_show_recommend_comment", "show")
                return false
            }
            // A logged-out user gets no like guide. The counter stays at 1, so it is tried again
            // on the next call.
            if (!TTLiveSDKContext.getHostService().user().isLogin()) {
                DataCenterHolder.instance.getDataCenter()
                    ?.put("cmd_wanna_show_recommend_comment", "show")
                return false
            }
            val items: MutableList<GuideItem> = LinkedList()
            val diggLayout = inflateLayout(R.layout.ttlive_digg_guide_layout, context)
            // The like animation sits one third of the screen height down, passed through
            // toWindowY.
            UIUtils.setTopMargin(
                diggLayout.findViewById<LottieAnimationView>(R.id.digg_guide_anim),
                UIUtils.toWindowY(context, UIUtils.getScreenHeight(context) / 3)
            )
            // Timeline: the lottie plays after 500 ms, and 1800 ms later, 2300 ms from the start,
            // the text becomes visible and fades in over 200 ms.
            diggLayout.postDelayed({
                diggLayout.findViewById<LottieAnimationView>(R.id.digg_guide_anim).playAnimation()
                diggLayout.postDelayed({
                    val tv = diggLayout.findViewById<LiveTextView>(R.id.tv_digg_guide)
                    tv.setVisibility(View.VISIBLE)
                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                    fadeIn.duration = 200L
                    tv.startAnimation(fadeIn)
                }, 1800L)
            }, 500L)
            items.add(GuideItem(diggLayout, onShow = { EventBuilder.create("live_guide_show").apply { withoutPrefix(); putString("guide_type", "like"); sendAsync() } }, onClick = { EventBuilder.create("live_guide_click").apply { withoutPrefix(); putString("guide_type", "like"); sendAsync() } }))
            // Unlike the first-launch sequence, the like guide passes 4500 ms and 7500 ms dismiss
            // delays to GuideConfig.
            val guideConfig = GuideConfig(guideItems = items, autoDismissDelay = 4500L, forceDismissDelay = 7500L)
            val guideDialog = GuideDialog(context, guideConfig)
            guideDialog.setOnDismissListener {
                DataCenterHolder.instance.getDataCenter()
                    ?.put("cmd_wanna_show_recommend_comment", "show")
            }
            guideDialog.show()
            return true
        }

        // If no fragment activity is found, nothing is shown and the counter is untouched.
        // Otherwise the work waits until the lifecycle is resumed plus 200 ms.
        findFragmentActivity(context)?.lifecycleScope?.launchWhenResumed {
            delay(200L)
            if (showGuide()) {
                // The counter moves on only when a dialog was shown, so declined cases are
                // retried. For example, a stored 0 shows the sequence and stores 1.
                launchTime += 1
                keva.storeInt("keva_key_launch_time", launchTime)
            }
        }
    }
}

/*
 * Shows the audience's end-of-live screen: the anchor's avatar and name over a blurred backdrop, a
 * viewer count, a follow button and a list of recommended rooms. onCreate builds a presenter from
 * the data center and back-press listener already stored on the fragment. The presenter then calls
 * back into showRoomViewers, refreshRoomFollow, showUnFollowed and showRecommendRooms.
 * onViewCreated finds the views, resolves the room (data center first, then the room passed to
 * setRoom), reports the end of the live session and starts a coroutine fetch of recommendations,
 * which onDestroyView cancels. setDataCenter, setBackPressedListener and setRoom take effect only
 * if called before onCreate and onViewCreated read those fields.
 */
package unnamed

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.live.core.widget.HSImageView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.TTLiveSDKContext
import com.bytedance.android.livesdk.chatroom.end.newaudienceend.LiveNewAudienceEndPresenter
import com.bytedance.android.livesdk.chatroom.end.newaudienceend.LiveNewRecommendViewEnd
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.utils.LiveBlurProcessor
import com.bytedance.android.livesdkapi.business.ILiveDouPlusService
import com.bytedance.android.livesdkapi.depend.chat.OnBackPressedListener
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.sdk.widgets.DataCenter

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveAudienceEndFragment : LiveRoomFragment(), LiveNewAudienceEndPresenter.IView, LiveNewRecommendViewEnd.IView  {
    lateinit var followIcon: TextView
    lateinit var followAnimation: LottieAnimationView
    lateinit var recommendLayout: ConstraintLayout
    lateinit var recommendView: LiveNewRecommendViewEnd
    /**
     * Null until onCreate, so any call made through it before then is skipped by the safe calls.
     */
    var presenter: LiveNewAudienceEndPresenter? = null
    private var dataCenter: DataCenter? = null
    /**
     * Fallback room stored by setRoom; it is also what getRoom returns.
     */
    private var givenRoom: Room? = null
    private var backPressedListener: OnBackPressedListener? = null
    private var anchorName: LiveTextView? = null
    private var anchorIcon: ImageView? = null
    private var backgroundView: HSImageView? = null
    private var viewerCountView: LiveTextView? = null
    lateinit var titleView: LiveTextView
    lateinit var followLayout: FrameLayout
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Handle to the recommendation coroutine, kept so onDestroyView can cancel it.
     */
    private var recommendJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives the data center held at this moment, so a later setDataCenter
        // call does not reach it.
        presenter = LiveNewAudienceEndPresenter(dataCenter, this)
        presenter?.setBackPressedListener(backPressedListener)
        // Prefer the room held by the data center, else the one set on this fragment.
        presenter?.refreshRoom(
            dataCenter?.get<Room?>("data_room", null) ?: givenRoom
        )
    }

    override fun onClickIntoRoom() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.ttlive_fragment_client_live_end_new_v2, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onDestroyView() {
        // Cancelling before super stops a pending fetch from calling showRecommendRooms on views
        // that are being torn down.
        recommendJob?.cancel()
        recommendJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The base's room is filled by bindRoom and syncRecommendData, so the given room is used
        // only when neither produced one.
        presenter?.refreshRoom(room ?: givenRoom)
    }

    /**
     * The order matters: initViews assigns the lateinit views that bindRoom touches, and bindRoom
     * sets the room that syncRecommendData checks before fetching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindRoom()
        endLive()
        syncRecommendData()
        LiveEndHelper.onEndViewCreated()
    }

    /**
     * An empty list hides the whole recommend section; a non-empty one is shown without hiding
     * anything else.
     */
    override fun showRecommendRooms(rooms: List<Room>) {
        if (rooms.isEmpty()) {
            recommendLayout.visibility = View.GONE
        } else {
            recommendView.showRooms(rooms, false)
        }
    }

    /**
     * A zero or negative count returns early, leaving the view with its layout visibility. For
     * example, 12345 becomes "12,345", with grouping applied by DecimalFormat in the default
     * locale.
     */
    override fun showRoomViewers(num: Int) {
        if (num <= 0) {
            return
        }
        viewerCountView?.visibility = View.VISIBLE
        val addSeparator = DecimalFormat("#,###").format(num)
        viewerCountView?.text =
            ScreenUtils.getStringFormatted(R.string.live_complete_count_of_andience, addSeparator)
    }

    override fun refreshRoomFollow(room: Room) {
        // Follow statuses 1 and 2 hide the button, and any other value shows it; INVISIBLE keeps
        // the button's space in the layout.
        if (room.owner.followInfo.followStatus != 1L && room.owner.followInfo.followStatus != 2L) {
            followLayout.visibility = View.VISIBLE
            followIcon.visibility = View.VISIBLE
            followAnimation.visibility = View.GONE
        } else {
            followLayout.visibility = View.INVISIBLE
            followIcon.visibility = View.GONE
            followAnimation.visibility = View.GONE
        }
    }

    /**
     * Reverses the click path: the static icon returns and the follow animation is hidden.
     */
    override fun showUnFollowed() {
        followLayout.visibility = View.VISIBLE
        followAnimation.visibility = View.GONE
        followIcon.visibility = View.VISIBLE
    }


    /**
     * Must run before any use of the lateinit view fields, since it is the only place they are
     * assigned.
     */
    private fun initViews() {
        titleView = findView(R.id.live_end_title)
        followLayout = findView(R.id.follow_layout)
        followIcon = findView(R.id.follow_icon)
        if (DesignSystemSettings.enabled) {
            followLayout.setBackgroundResource(R.drawable.ttlive_bg_blue_round_btn_ds)
            followIcon.setTextColor(ColorUtils3.getColor(R.color.ttlive_N100_90))
        }
        followAnimation = findView(R.id.follow_anim)
        if (DesignSystemSettings.enabled) {
            followAnimation.setAnimation("user_info_follow_complete_black.json")
        }
        // When the follow animation ends or is cancelled, the button area turns INVISIBLE, so it
        // disappears without shifting the layout.
        followAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                followLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                followLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        recommendLayout = findView(R.id.recommend_layout)
        recommendView = findView(R.id.recommend_view)
        // The recommend view shares the data center and reports back through this fragment as its
        // IView.
        recommendView.dataCenter = dataCenter
        recommendView.iView = this
        anchorName = findView(R.id.anchor_name)
        anchorIcon = findView(R.id.anchor_icon)
        backgroundView = findView(R.id.background_view)
        viewerCountView = findView(R.id.reviewer_amount)
        val center = dataCenter
        if (center != null) {
            // The default of 0 means a missing count reaches showRoomViewers as 0, which it
            // ignores.
            val viewerCount: Int? = center.get<Int?>("data_member_count", 0)
            if (viewerCount != null) {
                showRoomViewers(viewerCount)
            }
        }
        findView<View>(R.id.cross_close)
            .setOnClickListener { closeSelf() }
        followIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A logged-out user is sent to the host login flow and the method returns, so this
                // tap sends no follow request and no event.
                if (!TTLiveSDKContext.getHostService().user().isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("enter_from", "live_detail")
                    bundle.putString("action_type", "follow")
                    bundle.putString("source", "live")
                    bundle.putString("v1_source", "follow")
                    TTLiveSDKContext.getHostService()
                        .user().login(
                        getActivity(),
                        AdMetadata.builder().setTitle(LoginTexts.getTitle()).setSummary(
                            LoginTexts.getSummary()
                        ).setSubtitle("live_detail").setFooter("follow")
                            .setTag("live").setLevel(-1)
                            .build()
                    ).subscribe(SubscriberObserver())
                    return
                }
                // The icon is swapped for the animation before the follow request so the tap gives
                // feedback right away; the room passed is the one read through the room property
                // here.
                followIcon.visibility = View.GONE
                followAnimation.visibility = View.VISIBLE
                presenter?.follow(room, enterLiveSource)
                followAnimation.playAnimation()
                val session: EnterRoomLinkSession = SessionHolder.getInstance().enterRoomSession
                val config: EnterRoomConfig = session.enterRoomConfig
                // Event fields come from the current enter-room session, not from room.
                val event = EventBuilder.create("livesdk_follow")
                event.putString("enter_from_merge", config.roomsData.enterFromMerge)
                event.putString("enter_method", config.roomsData.enterMethod)
                event.putString("anchor_id", config.logData.anchorId)
                event.putLong("room_id", config.roomsData.roomId)
                event.putString("action_type", config.roomsData.actionType)
                event.putString("request_id", config.roomsData.requestId)
                event.putString("video_id", config.logData.videoId)
                event.putString("request_page", "live_audience_c_anchor")
                event.putString("position", "live_over")
                // The event is sent asynchronously, so the click handler does not wait for
                // logging.
                event.sendAsync()
            }
        })
        // Shrink the header when the recommend list leaves too little space above it.
        if (ViewCompat.isLaidOut(recommendView) && !recommendView.isLayoutRequested) {
            if (UIUtils.getScreenHeight(context) - recommendLayout.height < DimenUtils.dpToPx(
                    230.0f
                )
            ) {
                titleView.textSize = 20.0f
                val iconParams: ViewGroup.MarginLayoutParams =
                    anchorIcon?.layoutParams as ViewGroup.MarginLayoutParams
                iconParams.width = DimenUtils.dpToPx(36.0f)
                iconParams.height = DimenUtils.dpToPx(36.0f)
                iconParams.topMargin = DimenUtils.dpToPx(24.0f)
                anchorIcon?.setLayoutParams(iconParams)
                val textParams1: ViewGroup.MarginLayoutParams =
                    anchorName?.layoutParams as ViewGroup.MarginLayoutParams
                textParams1.topMargin = DimenUtils.dpToPx(0.0f)
                anchorName?.setLayoutParams(textParams1)
            }
        } else {
            recommendView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the shrink check runs on one layout
                    // pass only.
                    v.removeOnLayoutChangeListener(this)
                    if (UIUtils.getScreenHeight(context) - recommendLayout.height < DimenUtils.dpToPx(
                            230.0f
                        )
                    ) {
                        titleView.textSize = 20.0f
                        val iconParams: ViewGroup.MarginLayoutParams =
                            anchorIcon?.layoutParams as ViewGroup.MarginLayoutParams
                        iconParams.width = DimenUtils.dpToPx(36.0f)
                        iconParams.height = DimenUtils.dpToPx(36.0f)
                        iconParams.topMargin = DimenUtils.dpToPx(24.0f)
                        anchorIcon?.setLayoutParams(iconParams)
                        val textParams1: ViewGroup.MarginLayoutParams =
                            anchorName?.layoutParams as ViewGroup.MarginLayoutParams
                        textParams1.topMargin = DimenUtils.dpToPx(0.0f)
                        anchorName?.setLayoutParams(textParams1)
                    }
                }
            })
        }
    }

    private fun syncRecommendData() {
        // Fills the room only if it is still unset, so a room set by bindRoom is kept.
        if (room == null) {
            // Uses the same data-center room as bindRoom when room is still unset.
            room = dataCenter?.get<Room?>("data_room", null)
        }
        if (room != null) {
            val fetcher = RecommendRoomFetcher()
            // The coroutine runs on the main dispatcher, so showRecommendRooms can touch views
            // directly; it is cancelled in onDestroyView.
            recommendJob = CoroutineScope(Dispatchers.Main).launch {
                val rooms: List<Room>? = fetcher.fetchRooms(2)
                // A null or empty result leaves the recommend section as the layout defines it,
                // unlike an empty list from the presenter, which hides it.
                if (rooms != null && rooms.isNotEmpty()) {
                    showRecommendRooms(rooms)
                }
            }
        }
    }

    override fun getRoom(): Room? {
        // Returns only the room given to setRoom, never the data-center room held in the base's room.
        return givenRoom
    }

    /**
     * Stored for onCreate and initViews; a call after onCreate does not reach the presenter.
     */
    fun setDataCenter(center: DataCenter?) {
        dataCenter = center
    }

    /**
     * Read once in onCreate, when it is handed to the presenter.
     */
    fun setBackPressedListener(listener: OnBackPressedListener?) {
        backPressedListener = listener
    }

    /**
     * Used when the data center holds no room, and also returned by getRoom.
     */
    fun setRoom(room: Room?) {
        this.givenRoom = room
    }

    private fun bindRoom() {
        // Clearing first ensures a room left from an earlier view creation never survives when
        // neither source has one.
        room = null
        if (dataCenter != null) {
            room = dataCenter?.get<Room?>("data_room", null)
        }
        if (room == null) {
            room = givenRoom
        }
        val anchorIcon = anchorIcon
        val backgroundView = backgroundView
        // Without both image views the method stops here, so the follow visibility below is not
        // adjusted either.
        if (anchorIcon == null || backgroundView == null) return
        val finalOwnerUser: User? = room?.owner
        if (finalOwnerUser != null && mainHandler != null) {
            LiveImageUtils.loadImageWithPlaceholder(
                anchorIcon,
                finalOwnerUser.avatarMedium,
                R.drawable.ttlive_ic_withdraw_default_avatar
            )
            // A tap on the avatar opens the anchor profile only when an owner was found.
            anchorIcon.setOnClickListener(View.OnClickListener { showAnchorProfile() })
            anchorName?.text = finalOwnerUser.displayId
        }
        // Screen aspect ratio, width over height, for example 1080 / 1920 = 0.5625, passed to the
        // blur processor along with the large avatar.
        val dm: Float = UIUtils.getScreenWidth(context).toFloat() / UIUtils.getScreenHeight(context)
        if (finalOwnerUser != null) {
            LiveImageUtils.loadImageWithProcessor(
                backgroundView,
                finalOwnerUser.avatarLarge,
                LiveBlurProcessor(8, dm, null)
            )
        }
        val currentRoom = room
        // Uses the same status rule as refreshRoomFollow but only shows the button; a following
        // status leaves visibility as the layout set it.
        if (currentRoom != null && currentRoom.owner.followInfo.followStatus != 1L && currentRoom.owner.followInfo.followStatus != 2L) {
            followIcon.visibility = View.VISIBLE
            followAnimation.visibility = View.GONE
        }
    }

    /**
     * Runs on every view creation: it updates the link state to 0 and tells the promotion service
     * that the live has ended.
     */
    private fun endLive() {
        LinkState.getInstance().updateState(0)
        ServiceLocator2.getService(ILiveDouPlusService::class.java).onLiveEnd()
    }

}

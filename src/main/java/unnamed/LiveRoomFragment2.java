/*
 * Runs the live-room screen for a viewer or the anchor: it loads the room's widgets, listens for
 * room messages, and times three prompts, which are the follow guide, the follow popup and the
 * send-gift guide. scheduleFollowGuide sets followGuideScheduled and posts
 * showFollowGuideRunnable. tryShowFollowGuide then clears that flag and loads the guide widget at
 * most once, guarded by followGuideShown. A guide platform message posts followPopupRunnable,
 * which shows a FollowGuideDialog through the panel task queue and asks rescheduleFollowPopup for
 * another run after 120000 ms. Message listeners are added in onCreate and removed in onDestroy,
 * which also closes the popup and cancels the gift-guide timer.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.live.liveinteract.api.IInteractService;
import com.bytedance.android.live.liveinteract.widget.LinkControlWidget;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.callback.CloseRoomInterceptor;
import com.bytedance.android.livesdk.chatroom.backroom.micbackwidget.RoomBackRoomWidget;
import com.bytedance.android.livesdk.chatroom.bl.PlatformMessageHelper;
import com.bytedance.android.livesdk.chatroom.utils.SoftKeyboardUtils;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.LiveBroadcastToolbarWidget;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.LiveToolbarWidget;
import com.bytedance.android.livesdk.chatroom.widget.FollowGuideWidget;
import com.bytedance.android.livesdk.chatroom.widget.LiveRoomUserInfoWidget;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.rank.api.IRankService;
import com.bytedance.android.livesdk.IBarrageService;
import com.bytedance.android.livesdk.like.widget.OthersLikeWidget;
import com.bytedance.android.livesdk.slot.BottomLeftSlotWidget;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.bytedance.keva.Keva;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomFragment2 extends BaseInteractionFragment implements OnMessageListener {
    /**
     * Last room history coin count from a buzz-coin message; it is passed to the diamond rank
     * widget only once hasHistoryCoins has been set.
     */
    public long historyCoins;
    public View followGuideContainer;
    public ViewGroup backToPreRoomView;
    public boolean hasHistoryCoins = false;
    public boolean hasAnchorRank = false;

    /**
     * Weekly rank from a weekly-rank message; it is passed to the anchor-list widget only once
     * hasAnchorRank has been set.
     */
    public long anchorRankValue = 0;
    /**
     * Once true, tryShowFollowGuide returns early and scheduleFollowGuide posts nothing, so the
     * guide widget loads at most once per fragment.
     */
    public boolean followGuideShown = false;
    public LiveRecyclableWidget backToPreRoomWidget = null;
    public LinkControlWidget linkControlWidget;

    /**
     * Created only when maybeShowSendGiftGuide's conditions hold. onDestroy cancels it so that
     * onFinish cannot open the dialog after the fragment is gone.
     */
    public CountDownTimer sendGiftGuideTimer = null;

    /**
     * Keeps the time the send-gift guide was last shown under "keva_key_send_gift_guide_time", so
     * the minimum interval is measured across fragment instances.
     */
    public final Keva kevaRepo = Keva.getRepo("KEVA_REPO_GIFT");

    /**
     * Assigned in onCreate; isNoDialogShowing dereferences it, so no guide check may run before
     * onCreate.
     */
    public SoftKeyboardUtils softKeyboardUtils = null;

    /**
     * True from posting showFollowGuideRunnable until it runs; this stops scheduleFollowGuide from
     * queueing a second copy.
     */
    public boolean followGuideScheduled = false;

    public final LiveFollowGuideConfig followGuideConfig = LiveConfigSettingKeys.LIVE_FOLLOW_GUIDE_CONFIG_SETTING_KEY.getValue();

    public final Runnable showFollowGuideRunnable = LiveRoomFragment2.this::tryShowFollowGuide;

    /**
     * A single instance is kept so that removeCallbacks in toggleFollowPopup can cancel an earlier
     * delayed dismiss before a new one is posted.
     */
    public Runnable dismissFollowRunnable = this::dismissFollowGuide;


    public Runnable followPopupRunnable = new Runnable() {
        @Override
        public void run() {
            // While inactive or logged out, the runnable neither shows the popup nor reschedules
            // itself, which ends the repeating chain.
            if (LiveRoomFragment2.this.isActive && TTLiveSDKContext.getHostService().user().isLogin()) {
                if (!LiveRoomFragment2.this.room.getOwner().isFollowing()) {
                    LiveRoomFragment2.this.toggleFollowPopup(true);
                }
                // Reschedules even when the owner is already followed, so the follow state is
                // checked again on the next run.
                LiveRoomFragment2.this.rescheduleFollowPopup(120000L);
            }
        }
    };

    /**
     * The rank list is on unless the closed-region setting is true.
     */
    public boolean isRankListEnabled() {
        return !LiveConfigSettingKeys.LIVE_RANKLIST_CLOSED_REGION.getValue().booleanValue();
    }

    /**
     * Returns false when there is no activity, when the soft keyboard is up, or when any added
     * DialogFragment has a showing dialog; it returns true only after every fragment has been
     * checked.
     */
    public final boolean isNoDialogShowing() {
        if (getActivity() == null || this.softKeyboardUtils.isKeyboardShown()) {
            return false;
        }

        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                if (((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Posts nothing if the guide is disabled in config, a dialog or the keyboard is up, the guide
     * was already shown, the new-user guide is pending, a post is already queued, or
     * followGuideDisabled is set. For example, onRoomEntered with a popup delay of 5 posts after
     * 5000 ms; a later onPageShown call with 10000 then returns here because followGuideScheduled
     * is still true.
     */
    public final void scheduleFollowGuide(long delay) {
        boolean showUserNewUserGuide = dataCenter.get("data_show_new_user_guide", Boolean.FALSE);
        boolean enabled = followGuideConfig.isEnabled();
        if (!enabled || !isNoDialogShowing() || followGuideShown || showUserNewUserGuide || followGuideScheduled || followGuideDisabled) {
            return;
        }
        followGuideScheduled = true;

        handler.postDelayed(showFollowGuideRunnable, delay);
    }

    private void tryShowFollowGuide() {
        // The flag is cleared first so a later schedule can post again even when this run bails
        // out below.
        followGuideScheduled = false;

        boolean isFollowed = this.dataCenter.get("data_is_followed", Boolean.FALSE).booleanValue();
        boolean showNewUserGuide = this.dataCenter.get("data_show_new_user_guide", Boolean.FALSE).booleanValue();
        boolean canShowFollowGuide = canShowFollowGuide(this);
        boolean blocked = showNewUserGuide || !canShowFollowGuide || followGuideDisabled;

        // For a viewer who already follows, or when nothing blocks the guide, the first attempt
        // time is recorded; the check for 0 keeps only the earliest stamp.
        if (isFollowed || !blocked) {
            if (this.dataCenter != null
                    && this.dataCenter.get("data_try_show_follow_guide_time", 0L) == 0) {
                this.dataCenter.put("data_try_show_follow_guide_time", System.currentTimeMillis());
            }
        }

        // followGuideShown stays false on these early returns, so a later scheduleFollowGuide call
        // can try again.
        if (!isAdded()
                || this.dataCenter == null
                || isFollowed
                || blocked
                || followGuideShown) {
            return;
        }

        // The bottom margin is 79 dp when raiseFollowGuide is set, 42 dp when the
        // back-to-previous-room view has children and is visible, and otherwise 8 dp; dip2Px
        // converts each to pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.followGuideContainer.getLayoutParams();
        if (this.raiseFollowGuide) {
            layoutParams.bottomMargin = (int) UIUtils.dip2Px(getContext(), 79.0f);
        } else if (this.backToPreRoomView.getChildCount() <= 0 || this.backToPreRoomView.getVisibility() != View.VISIBLE) {
            layoutParams.bottomMargin = (int) UIUtils.dip2Px(getContext(), 8.0f);
        } else {
            layoutParams.bottomMargin = (int) UIUtils.dip2Px(getContext(), 42.0f);
        }
        this.followGuideContainer.requestLayout();
        // Marked shown before the widget loads, so any later run returns at the guard above
        // instead of loading the widget twice.
        followGuideShown = true;
        this.widgetManager.load(R.id.follow_guide_container, FollowGuideWidget.class);
    }

    private void dismissFollowGuide() {
        toggleFollowPopup(false);
    }


    private void onFollowGuideCommand(KVData kvData) {
        // Matches the key observed in setData, spelled as it is there; a match schedules the guide
        // 10 seconds out.
        if (kvData.getKey().equals("cmd_wanna_show_folow_guide")) {
            scheduleFollowGuide(10000);
        }
    }

    @Override
    public void onRoomEntered() {
        super.onRoomEntered();
        this.toolbarView.stop();
        // The toolbar is stopped and hidden once the room is entered.
        setToolbarVisibility(View.GONE);

        // For a room whose status is 3, a status control message for this room is built and
        // inserted into the message manager, if there is one.
        if (this.room != null && this.room.getStatus() == 3) {
            PauseControlMessage pauseControlMessage = RoomMessageFactory.createStatusMessage(this.room.getId(), false);
            if (MessageManagerProvider.getManager() != null)
                MessageManagerProvider.getManager().insertMessage(pauseControlMessage, true);
        }

        // The serial guide's third target is the toolbar icon background when the gift-animation
        // config is on, and otherwise the gift action's view; the other two targets are the
        // comment edit button and the follow layout.
        int id = 0;
        if (LiveConfigSettingKeys.LIVE_ENABLE_GIFT_ANIM_CONFIG.getValue().isEnabled())
            id = R.id.toolbar_bar_icon_bg;
        else
            id = ActionType3.GIFT.getViewID();

        SerialGuideManager.INSTANCE.showSerialGuide(requireContext(),
                commentWidget.containerView.findViewById(R.id.edit_btn_audience),
                (ViewGroup) userInfoWidget.containerView.findViewById(R.id.follow_layout),
                toolbarWidget.containerView.findViewById(id
                ));
        // The configured popup delay is in seconds and is converted to milliseconds here, e.g. 5
        // becomes 5000.
        scheduleFollowGuide(followGuideConfig.getPopupDelay() * 1000L);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        // A retry with a 10-second delay; it does nothing if a post is already queued or the guide
        // was shown.
        scheduleFollowGuide(10000);
    }

    @Override
    public void onEnterRoomLog() {
        super.onEnterRoomLog();
        Map<String, String> params = new HashMap<>();
        // The enter source and enter method are copied from the live log filter's map only when
        // the filter, its map and the key all exist.
        ILiveLogFilter liveLogFilterImpl = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);

        if (liveLogFilterImpl != null && liveLogFilterImpl.getMap() != null &&
                liveLogFilterImpl.getMap().containsKey("enter_from_merge"))
            params.put("enter_from_merge", (String) liveLogFilterImpl.getMap().get("enter_from_merge"));

        if (liveLogFilterImpl != null && liveLogFilterImpl.getMap() != null &&
                liveLogFilterImpl.getMap().containsKey("enter_method")) {
            params.put("enter_method", (String) liveLogFilterImpl.getMap().get("enter_method"));
        }

        Room room = this.dataCenter.get("data_room", null);

        if (room != null) {
            params.put("anchor_id", String.valueOf(room.getOwner().getId()));
            params.put("room_id", String.valueOf(room.getId()));
            // The live type is "video_live" for VIDEO and "third_party" for THIRD_PARTY; any other
            // stream type is logged under its enum name.
            PlayDataSource pds = room.getStreamType();
            if (pds == PlayDataSource.VIDEO)
                params.put("live_type", "video_live");
            else if (pds == PlayDataSource.THIRD_PARTY)
                params.put("live_type", "third_party");
            else
                params.put("live_type", pds.name());
        }

        LiveLogFilterImpl logFilter = new LiveLogFilterImpl();
        logFilter.setPage("live_room");
        logFilter.setModule("live_room");
        logFilter.setType("live");
        logFilter.setAction("show");
        // The collected params are sent as a "close_gift_toast_show" event with page, module, type
        // and action set on a fresh filter.
        LiveLogFilterManager.getInstance().sendLog("close_gift_toast_show", params, Room.class, logFilter);
    }

    public final void handleFollowPopupMessage(GuideMessage guideMessage) {
        // Official rooms and guide types 1 and 3 are ignored. Only type 2 acts, and only when
        // isFollowPopupSuppressed is false; any other type also falls through with no effect.
        boolean off = this.room != null && this.room.isOfficial();
        if (off) {
            return;
        }
        if (guideMessage.getGuideType() == 1) {
            return;
        }
        if (guideMessage.getGuideType() == 3) {
            return;
        }
        if (guideMessage.getGuideType() == 2 && !isFollowPopupSuppressed()) {
            // The duration is read later by the panel task in toggleFollowPopup to schedule the
            // auto-dismiss, and that task resets it to 0.
            this.followPopupDuration = (long) guideMessage.getDuration();
            this.handler.post(this.followPopupRunnable);
            PlatformMessageHelper.INSTANCE.onMessageFinish();
        }
    }

    @Override
    public void onLoadWidgets(View view, Bundle bundle) {
        // An audio room's in-room link-mic, before the toolbar, whose interact button it gives the viewer.
        if (this.room.isLiveTypeAudio()) {
            this.widgetManager.load(0, ServiceLocator2.getService(IInteractService.class).createLinkInRoomAudioWidget(this.liveStream, null));
        }
        // The toolbar is loaded before the room check below, so it exists for official rooms as
        // well. The anchor's is the broadcast toolbar.
        Class<? extends LiveToolbarWidget> toolbar = isAnchor ? LiveBroadcastToolbarWidget.class : LiveToolbarWidget.class;
        this.toolbarWidget = this.widgetManager.load(R.id.toolbar_container, toolbar, false);
        // The room controller starts after the toolbar is loaded and before the anchor and
        // room-specific widgets.
        this.roomController.start(this.room.getId(), this.isAnchor);
        // The anchor's link with other rooms' anchors; it has no view of its own.
        if (this.isAnchor) {
            this.linkControlWidget = new LinkControlWidget();
            this.widgetManager.load(0, this.linkControlWidget);
            // A video room's anchor links with the other anchor over RTC.
            if (this.liveVideoClientFactory != null) {
                this.widgetManager.load(0, ServiceLocator2.getService(IInteractService.class).createLinkCrossRoomWidget(this.liveVideoClientFactory, null));
            }
        }
        this.widgetManager.load(R.id.bottom_left_slot_container, BottomLeftSlotWidget.class);
        this.widgetManager.load(R.id.others_like_widget_container, OthersLikeWidget.class);
        // The like helper for this room is attached to the fragment's root view for every room
        // type.
        ServiceLocator2.getService(IBarrageService.class).getLikeHelper(this.room.getId()).attach(view);
        if (this.room != null && !this.room.isOfficial()) {
            // For a room that is not official, the official-room view is set to GONE (8), and in
            // portrait the portrait view is set to VISIBLE (0).
            UIUtils.setViewVisibility(this.officialRoomView, 8);
            if (isScreenPortrait()) {
                UIUtils.setViewVisibility(this.portraitView, 0);
            }
            this.userInfoWidget = this.widgetManager.load(R.id.user_info_container, LiveRoomUserInfoWidget.class);
            if (isRankListEnabled()) {
                this.widgetManager.load(R.id.audience_profile_list, ServiceLocator2.getService(IRankService.class).getRankWidgetClass(3));
                this.audienceNumWidget = this.widgetManager.load(R.id.audience_num_container, ServiceLocator2.getService(IRankService.class).getRankWidgetClass(2));
                // The diamond slot receives the stored rank or coin value as its argument only
                // once the matching message has arrived; before that it gets an empty argument
                // array.
                if (LiveConfigSettingKeys.LIVE_ENABLE_ANCHOR_LIST_CONFIG.getValue().isAnchorListEnabled()) {
                    this.widgetManager.load(R.id.diamond_number_container, ServiceLocator2.getService(IRankService.class).getRankWidgetClass(6), true, this.hasAnchorRank ? new Object[]{Long.valueOf(this.anchorRankValue)} : new Object[0]);
                } else {
                    this.widgetManager.load(R.id.diamond_number_container, ServiceLocator2.getService(IRankService.class).getRankWidgetClass(5), true, this.hasHistoryCoins ? new Object[]{Long.valueOf(this.historyCoins)} : new Object[0]);
                }
            } else if (isTopRightRankEnabled()) {
                this.widgetManager.load(R.id.top_right_widget_container, ServiceLocator2.getService(IRankService.class).getRankWidgetClass(0));
            }

            // When the context flag is off, a back-to-previous-room widget loaded earlier is
            // unloaded.
            if (LiveRoomContext.instance.backToPreRoomEnabled) {
                this.backToPreRoomWidget = this.widgetManager.load(R.id.back_to_pre_room_widget, RoomBackRoomWidget.class);
            } else if (this.backToPreRoomWidget != null) {
                this.widgetManager.unload(this.backToPreRoomWidget);
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The follow press is released on every scroll-state change, whatever the new state is.
        if (this.userInfoWidget != null) {
            this.userInfoWidget.releaseFollowPress();
        }
    }

    @Override
    public void setData(DataCenter dataCenter, boolean isAnchor, IInteractionFragment.RemindCallback remindCallback) {
        super.setData(dataCenter, isAnchor, remindCallback);
        // Seeds "data_is_followed" from the owner's follow state and registers the follow-guide
        // command observer; both are skipped when the room, its owner or the data center is null.
        if (this.room != null && this.room.getOwner() != null && dataCenter != null) {
            dataCenter.put("data_is_followed", Boolean.valueOf(this.room.getOwner().isFollowing()));
            dataCenter.observe("cmd_wanna_show_folow_guide", kvData -> onFollowGuideCommand(kvData));
        }

    }

    @Override
    public void removeGiftView() {
        // The stop-special-gift command is posted only while the fragment is active and has a
        // widget manager.
        if (this.isActive && this.widgetManager != null) {
            this.dataCenter.put("cmd_stop_special_gift", Boolean.TRUE);
        }
    }

    public void setToolbarVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            this.toolbarView.setVisibility(View.VISIBLE);
        } else {
            this.toolbarView.setVisibility(visibility);
        }
    }

    /**
     * Static entry used by tryShowFollowGuide and the gift-guide timer; it is the same as
     * isNoDialogShowing.
     */
    public static boolean canShowFollowGuide(LiveRoomFragment2 fragment) {
        return fragment.isNoDialogShowing();
    }

    @Override
    public boolean interceptCloseRoom(Runnable closeRoom, boolean fromUser) {
        // The first interceptor that returns true stops the loop and claims the close; with no
        // interceptors, or when none claims it, the result is false.
        for (CloseRoomInterceptor interceptor : closeRoomInterceptors) {
            if (interceptor.intercept(closeRoom, fromUser)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static accessor that the gift-guide timer's onFinish uses to reach the repo.
     */
    public static Keva getKevaRepo(LiveRoomFragment2 fragment) {
        return fragment.kevaRepo;
    }

    public static Runnable getDismissRunnable(LiveRoomFragment2 fragment) {
        return fragment.dismissFollowRunnable;
    }

    public void toggleFollowPopup(boolean show) {
        if (show) {
            // A show request is dropped when the view is invalid, the dialog is already showing,
            // or the activity is finishing. An existing dialog is reused, and the data center is
            // bound again each time.
            if (isViewValid() && (this.followDialog == null || !this.followDialog.isShowing()) && !getActivity().isFinishing()) {
                if (this.followDialog == null) {
                    this.followDialog = new FollowGuideDialog(getActivity(), isScreenPortrait(), this.room, this.isAnchor);
                }
                this.followDialog.bindDataCenter(this.dataCenter);
                // Showing goes through the panel task queue, so the dialog waits its turn behind
                // other panels instead of opening at once.
                PanelTaskQueueManager.companion.getOrCreateInstance().enqueue(new PanelTask() {
                    public void call() {
                        if (LiveRoomFragment2.this.followDialog != null) {
                            LiveRoomFragment2.this.followDialog.show();
                            // A positive duration from a guide message schedules the dismiss after
                            // that many milliseconds, e.g. 5000 closes the popup after 5 s.
                            // Resetting it to 0 means a later show without a new message does not
                            // auto-dismiss.
                            if (LiveRoomFragment2.this.followPopupDuration > 0) {
                                LiveRoomFragment2.this.handler.removeCallbacks(dismissFollowRunnable);
                                LiveRoomFragment2.this.handler.postDelayed(dismissFollowRunnable, LiveRoomFragment2.this.followPopupDuration);
                                LiveRoomFragment2.this.followPopupDuration = 0;
                            }
                            LiveLogFilterManager.getInstance().sendEvent("follow_popup_show", LiveLogFilterImpl.class, Room.class);
                        }
                    }
                });
                return;
            }
            return;
        }
        // The queue is told a panel closed only when a showing dialog was actually dismissed; the
        // reference is dropped either way, so the next show builds a new dialog.
        if (this.followDialog != null && this.followDialog.isShowing()) {
            this.followDialog.dismiss();
            PanelTaskQueueManager.companion.getOrCreateInstance().notifyClosed();
        }
        this.followDialog = null;
    }

    @Override
    public void onPlatformMessage(BaseMessage extraLinkMessage) {
        // Guide messages are handled here first, then every message still goes on to the base
        // class.
        if (extraLinkMessage instanceof GuideMessage) {
            handleFollowPopupMessage((GuideMessage) extraLinkMessage);
        }
        super.onPlatformMessage(extraLinkMessage);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // These views are cached for tryShowFollowGuide, which reads their state to choose the
        // guide's bottom margin.
        this.followGuideContainer = view.findViewById(R.id.follow_guide_container);
        this.backToPreRoomView = view.findViewById(R.id.back_to_pre_room_widget);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        IMessageManager iMessageManager = this.dataCenter.get("data_message_manager", null);

        if (iMessageManager != null) {
            // Registers for buzz-coin, sticker and weekly-rank messages; onDestroy removes this
            // listener.
            iMessageManager.addMessageListener(MessageType.ROOM_BUZZCOIN_UPDATE.getIntType(), this);
            iMessageManager.addMessageListener(MessageType.ROOM_STICKER_MESSAGE.getIntType(), this);
            iMessageManager.addMessageListener(MessageType.ROOM_WEEKLY_RANK_MESSAGE.getIntType(), this);
        }

        softKeyboardUtils = new SoftKeyboardUtils(getActivity());

        // The keyboard helper is created before the gift-guide check, whose timer later relies on
        // isNoDialogShowing.
        maybeShowSendGiftGuide();
    }

    public final void maybeShowSendGiftGuide() {
        GuideConfig2 guideConfig = LiveConfigSettingKeys.LIVE_SEND_GIFT_GUIDE_CONFIG.getValue();

        long now = System.currentTimeMillis();

        // A stored time of 0 means the guide was never shown, so the interval test below passes.
        long lastTime = kevaRepo.getLong("keva_key_send_gift_guide_time", 0);

        boolean isLoggedIn = this.dataCenter.get("data_allow_send_gift_guide", Boolean.FALSE);

        isLoggedIn = isLoggedIn && guideConfig.isEnabled();

        long duration = guideConfig.getMinInterval();

        long interval = guideConfig.getCountdown();

        // Runs only when the data-center flag and the config are both true and at least the
        // minimum interval has passed. For example, with a minimum of 86400000 ms and a last show
        // 3600000 ms ago, no timer starts.
        if (isLoggedIn && now - lastTime >= duration) {

            // Counts down for the configured number of milliseconds; the one-second ticks are
            // ignored.
            sendGiftGuideTimer = new CountDownTimer(interval, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // At the end of the countdown, the dialog opens only if no dialog or keyboard
                    // is up and the activity still exists; only then is the show time stored, so a
                    // skipped show does not reset the interval.
                    if (canShowFollowGuide(LiveRoomFragment2.this) && LiveRoomFragment2.this.getActivity() != null) {
                        ServiceLocator2.getService(IGiftService.class).openSendGiftGuideDialog(LiveRoomFragment2.this.getActivity().getSupportFragmentManager(), dataCenter);

                        LiveRoomFragment2.getKevaRepo(LiveRoomFragment2.this).storeLong("keva_key_send_gift_guide_time", System.currentTimeMillis());
                    }
                }
            }

                    .start();
        }
    }

    @Override
    public void onDestroy() {
        IMessageManager iMessageManager = this.dataCenter.get("data_message_manager", null);
        if (iMessageManager != null) {
            // The listener is removed before the base teardown; the popup is then closed and any
            // pending gift-guide countdown is cancelled.
            iMessageManager.removeMessageListener(this);
        }
        super.onDestroy();

        this.toggleFollowPopup(false);

        if (sendGiftGuideTimer != null) {
            sendGiftGuideTimer.cancel();
        }
    }

    @Override
    public void onMessage(IMessage iMessage) {
        if (iMessage instanceof RoomBuzzCoinMessage) {
            // The coin count is stored for the diamond widget's next load and published to the
            // data center as "data_room_history_coins".
            this.hasHistoryCoins = true;
            this.historyCoins = ((RoomBuzzCoinMessage) iMessage).roomHistoryCoinNum;
            this.dataCenter.put("data_room_history_coins", Long.valueOf(this.historyCoins));
        } else if (iMessage instanceof ResponseMessage) {
            updateStickers(((ResponseMessage) iMessage).data);
        } else if (iMessage instanceof RoomWeeklyRankMessage) {
            // The weekly rank is only stored; it reaches the anchor-list widget on the next
            // onLoadWidgets. Other message types are ignored.
            this.hasAnchorRank = true;
            this.anchorRankValue = ((RoomWeeklyRankMessage) iMessage).roomWeeklyRank;
        }
    }
}

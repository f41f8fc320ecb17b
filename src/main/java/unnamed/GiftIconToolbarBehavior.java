/*
 * Drives the gift button of a live-room toolbar. onLoad picks an official-room background, reads
 * the anchor flag and, for non-anchors, schedules a daily icon animation. A click logs an event
 * and posts commands to the shared DataCenter. onUnload cancels the pending tip and stops the
 * animation. giftIcon and tipRunnable are set in onLoad and cleared or used in onUnload.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.keva.Keva;

import java.util.Calendar;

public class GiftIconToolbarBehavior implements IToolbarBehavior {
    public Room room;
    public DataCenter dataCenter;
    public LottieAnimationView giftIcon = null;
    public boolean isAnchor = false;
    private Runnable tipRunnable = null;

    public GiftIconToolbarBehavior(Room room, DataCenter dataCenter) {
        this.room = room;
        this.dataCenter = dataCenter;
    }

    // Plays the icon animation at most three times per day, once per room.
    private void showDailyTip(Room room) {
        // Counts are keyed by Calendar field 5, the day of the month. A zero count for today means
        // a new day, so the whole repo is cleared, which drops older counts and the stored room
        // list.
        int i = Calendar.getInstance().get(5);
        Keva repo = Keva.getRepo("keva_repo_live_gift");
        int count = repo.getInt(String.valueOf(i), 0);
        String roomId = repo.getString("keva_repo_room_id", "");
        if (count == 0) {
            repo.clear();
            roomId = "";
        }
        // Example: with count 2 and a room not yet in the stored string, the animation plays,
        // count becomes 3 and the room id is appended; later rooms that day are skipped. Stored
        // ids are concatenated without separators and matched with contains.
        if (count < 3 && giftIcon != null && room != null && !roomId.contains(String.valueOf(room.getId()))) {
            giftIcon.playAnimation();
            repo.storeInt(String.valueOf(i), ++count);
            repo.storeString("keva_repo_room_id", roomId + room.getId());
        }
    }

    /**
     * Empty enter values are sent as null, and request_id comes from the RequestIdLogFilter
     * registered for Room. position is read from cmd_show_gift_info before onClick writes
     * gift_icon there, so it holds the previous value or an empty string. room and dataCenter must
     * be non-null here.
     */
    public final void reportIconClick() {
        String enterFromMerge;
        String enterMethod;
        if (TextUtils.isEmpty(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge())) {
            enterFromMerge = null;
        } else {
            enterFromMerge = TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge();
        }
        if (TextUtils.isEmpty(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod())) {
            enterMethod = null;
        } else {
            enterMethod = TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod();
        }
        ILiveLogFilter logFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        String requestId = null;
        if (logFilter != null && (logFilter instanceof RequestIdLogFilter)) {
            RequestIdLogFilter requestIdLogFilter = (RequestIdLogFilter) logFilter;
            if (requestIdLogFilter.getMap().containsKey("request_id")) {
                requestId = requestIdLogFilter.getMap().get("request_id");
            }
        }
        EventBuilder event = EventBuilder.Companion.create("live_gift_icon_click");
        event.withoutPrefix();
        event.putString("enter_from_merge", enterFromMerge);
        event.putString("enter_method", enterMethod);
        event.putString("anchor_id", String.valueOf(room.getOwnerUserId()));
        event.putString("room_id", String.valueOf(room.getId()));
        event.putString("request_id", requestId);
        event.putString("position", this.dataCenter.get("cmd_show_gift_info", ""));
        event.sendAsync();
    }

    /**
     * Posts a new GiftSendCommand under cmd_send_gift; nothing happens without a DataCenter.
     */
    public final void openGiftPanel() {
        if (this.dataCenter != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "bottom_tab");
            GiftSendCommand command = new GiftSendCommand();
            this.dataCenter.put("cmd_send_gift", command);
        }
    }

    /**
     * The official-room hide flag and the click report go out before the gift command. The
     * position key is written only afterwards, so the report sees the earlier value.
     */
    @Override
    public void onClick(View view) {
        Room room2 = this.room;
        if (room2 != null && room2.isOfficial()) {
            DataCenter dataCenter2 = this.dataCenter;
            if (dataCenter2 != null) {
                dataCenter2.put("cmd_official_hide", Boolean.TRUE);
            }
        }
        reportIconClick();
        openGiftPanel();
        this.dataCenter.put("cmd_show_gift_info", "gift_icon");
        DataCenter dataCenter3 = this.dataCenter;
        if (dataCenter3 != null) {
            dataCenter3.put("cmd_reset_silent_timer", null);
        }
    }

    /**
     * The room comes from data_enter_room, falling back to data_room. giftIcon and tipRunnable are
     * set only when the gift animation config is on and the viewer is not the anchor; otherwise
     * showDailyTip never runs and onUnload has nothing to cancel.
     */
    @Override
    public void onLoad(@NonNull View view, @NonNull DataCenter dataCenter) {
        Room room2 = (Room) dataCenter.get("data_enter_room", (Object) null);
        if (room2 == null) {
            room2 = (Room) dataCenter.get("data_room", (Object) null);
        }

        if (room2 != null && room2.isOfficial()) {
            view.setBackgroundResource(R.drawable.ttlive_ic_official_gift);
        }
        this.isAnchor = ((Boolean) dataCenter.get("data_is_anchor", Boolean.FALSE)).booleanValue();
        if (LiveConfigSettingKeys.LIVE_ENABLE_GIFT_ANIM_CONFIG.getValue().isEnabled() && !isAnchor) {
            Room loadedRoom = room2;
            this.giftIcon = view.findViewById(R.id.toolbar_icon);
            this.tipRunnable = () -> showDailyTip(loadedRoom);
            // The daily tip is attempted 20 seconds after load, on the icon's own message queue.
            this.giftIcon.postDelayed(this.tipRunnable, 20000L);
        }
    }

    /**
     * Removing the pending callback keeps the tip from firing after unload. The animation is
     * cancelled only while the config is on and it is running.
     */
    @Override
    public void onUnload(View view, DataCenter dataCenter) {
        if (this.giftIcon != null && this.tipRunnable != null) {
            this.giftIcon.removeCallbacks(this.tipRunnable);
            this.tipRunnable = null;
        }
        if (LiveConfigSettingKeys.LIVE_ENABLE_GIFT_ANIM_CONFIG.getValue().isEnabled()) {
            LottieAnimationView lottieAnimationView = this.giftIcon;
            if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                this.giftIcon.cancelAnimation();
            }
        }
    }
}

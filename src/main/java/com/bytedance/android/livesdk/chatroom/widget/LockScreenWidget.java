/*
 * Runs a lock-screen toggle button in the live room. A tap only puts a lock event and a
 * silent-timer reset command into the shared data center. The button's look follows CheckedState
 * events from the event bus: each one re-slides the container and swaps the icon. When the event
 * is at position 2 and the lock value differs from the last one seen, a landscape click log is
 * sent, built from the entry, room and video log filters. A keyboard-status observer hides the
 * content while the keyboard is up.
 */
package com.bytedance.android.livesdk.chatroom.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import java.util.HashMap;
import java.util.Map;

import unnamed.CheckedState;
import unnamed.EventBus2;
import unnamed.InternalEvent;
import unnamed.LiveLogFilterImpl;
import unnamed.LiveLogFilterManager;
import unnamed.RtlUtils;
import unnamed.ScreenUtils;
import unnamed.SlideAnimator;

public class LockScreenWidget extends LiveRecyclableWidget implements View.OnClickListener, Observer<KVData> {
    /**
     * Found in onInit; updateLockIcon checks it for null before setting the icon.
     */
    public ImageView buttonImage;
    /**
     * Last lock value that was logged, starting false. The first position-2 event with lock off
     * logs nothing; the first one with lock on does.
     */
    public boolean lockOn;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_lock_screen;
    }

    @Override
    public void onInit(@Nullable Object[] objects) {
        // The whole container takes the click, not just the image.
        containerView.setOnClickListener(this);
        buttonImage = containerView.findViewById(R.id.btn_image);
    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        // autoDispose() ties this subscription to the widget lifecycle; onUnload removes only the
        // data-center observer.
        EventBus2.getInstance().toObservable(CheckedState.class).as(autoDispose()).subscribe(this::onStatusEvent);
        if (dataCenter != null) {
            dataCenter.observe("data_keyboard_status", this);
            // Placement runs only when a data center exists, together with the observer
            // registration.
            alignToScreenSide();
        }
    }

    /**
     * The button does not flip its own icon. The icon changes only when a CheckedState event comes
     * back through onStatusEvent.
     */
    @Override
    public void onClick(View v) {
        if (dataCenter != null) {
            dataCenter.put("internal_event", InternalEvent.Type.LOCK_SCREEN);
        }
        if (dataCenter != null) {
            dataCenter.put("cmd_reset_silent_timer", null);
        }
    }

    /**
     * Updates the icon on every event, whatever its position. Logging and the lockOn field are
     * limited to position 2.
     */
    private void onStatusEvent(CheckedState checkedState) throws Exception {
        SparseBooleanArray items = checkedState.getCheckedItems();

        updateLockIcon(items);
        // position 2 is the lock toggle; log only when its state actually changed
        if (checkedState.getPosition() == 2) {
            boolean nowLockOn = items.get(2);

            if (nowLockOn != lockOn) {
                lockOn = nowLockOn;
                sendLockClickLog(nowLockOn);
            }
        }
    }

    /**
     * The container slide depends only on item 0, and the icon depends only on item 2.
     */
    public final void updateLockIcon(SparseBooleanArray items) {
        boolean isSilent = items.get(0);
        // This local lockOn hides the field; the field is changed only in onStatusEvent.
        boolean lockOn = items.get(2);

        if (isSilent) {
            slideLockContainer(true);
        } else {
            slideLockContainer(false);
        }

        // The slide above still runs when the widget has no context; only the icon swap is
        // skipped.
        if (getContext() == null) {
            return;
        }
        Drawable drawable = null;
        if (lockOn) {
            // Context.getDrawable exists only from API 21. On older devices drawable stays null
            // and the current icon is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = getContext().getDrawable(R.drawable.ttlive_btn_lock_screen_on);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = getContext().getDrawable(R.drawable.ttlive_btn_lock_screen);
            }
        }
        if (drawable != null && buttonImage != null) {
            buttonImage.setImageDrawable(drawable);
        }
    }

    /**
     * The inverse of slide is passed to the animator. The distance is the width plus 14dp in
     * pixels: a 120px-wide container on a density-3 screen moves 120 + 42 = 162px.
     */
    public final void slideLockContainer(boolean slide) {
        SlideAnimator.slideHorizontally(context, containerView, !slide, containerView.getWidth() + ScreenUtils.dpToPx(14.0F), false, true);
    }

    /**
     * Collects log fields from two filters and copies a value only when its key is present and
     * holds a String.
     */
    public final void sendLockClickLog(boolean nowLockOn) {
        Map<String, String> params = new HashMap<>();
        ILiveLogFilter logFilterEnter = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);

        // enter_from_merge and enter_method are always put into params: the later null checks
        // always pass, since a value taken after an instanceof check is never null.
        String enterFromMerge = "";
        if (logFilterEnter != null && logFilterEnter.getMap().containsKey("enter_from_merge") && logFilterEnter.getMap().get("enter_from_merge") instanceof String) {
            enterFromMerge = logFilterEnter.getMap().get("enter_from_merge");
        }

        String enterMethod = "";
        if (logFilterEnter != null && logFilterEnter.getMap().containsKey("enter_method") && logFilterEnter.getMap().get("enter_method") instanceof String) {
            enterMethod = logFilterEnter.getMap().get("enter_method");
        }

        if (enterFromMerge != null) {
            params.put("enter_from_merge", enterFromMerge);
        }

        if (enterMethod != null) {
            params.put("enter_method", enterMethod);
        }

        // Room identifiers (anchor, room, log_pb, request id) come from the Room filter; any that
        // are missing are simply left out.
        ILiveLogFilter logFilterRoom = LiveLogFilterManager.getInstance().getFilter(Room.class);

        if (logFilterRoom != null) {
            if (logFilterRoom.getMap().containsKey("anchor_id") && logFilterRoom.getMap().get("anchor_id") instanceof String) {
                String anchorId = logFilterRoom.getMap().get("anchor_id");
                if (anchorId != null) {
                    params.put("anchor_id", anchorId);
                }
            }

            if (logFilterRoom.getMap().containsKey("room_id") && logFilterRoom.getMap().get("room_id") instanceof String) {

                String roomId = logFilterRoom.getMap().get("room_id");

                if (roomId != null) {
                    params.put("room_id", roomId);
                }
            }

            if (logFilterRoom.getMap().containsKey("log_pb") && logFilterRoom.getMap().get("log_pb") instanceof String) {

                String logPb = logFilterRoom.getMap().get("log_pb");

                if (logPb != null) {
                    params.put("log_pb", logPb);
                }
            }

            if (logFilterRoom.getMap().containsKey("request_id") && logFilterRoom.getMap().get("request_id") instanceof String) {

                String requestId = logFilterRoom.getMap().get("request_id");

                if (requestId != null) {
                    params.put("request_id", requestId);
                }
            }
        }

        // The LiveLogFilterImpl filter is looked up a second time for action_type and video_id.
        ILiveLogFilter liveLogFilter = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);

        if (liveLogFilter != null) {
            if (liveLogFilter.getMap().containsKey("action_type") && liveLogFilter.getMap().get("action_type") instanceof String) {

                String actionType = liveLogFilter.getMap().get("action_type");

                if (actionType != null) {
                    params.put("action_type", actionType);
                }
            }

            if (liveLogFilter.getMap().containsKey("video_id") && liveLogFilter.getMap().get("video_id") instanceof String) {

                String videoId = liveLogFilter.getMap().get("video_id");

                if (videoId != null) {
                    params.put("video_id", videoId);
                }
            }
        }

        if (nowLockOn) {
            params.put("lock_type", "lock");
        } else {
            params.put("lock_type", "unlock");
        }

        // Orientation is always sent as "1", since this event page is the landscape one.
        params.put("room_orientation", String.valueOf(1));

        // The event belongs to "live", has type "click" and page "live_landscape", and is passed
        // to sendLog as the only extra argument.
        LiveLogFilterImpl eventFilter = new LiveLogFilterImpl();
        eventFilter.setEventBelong("live");
        eventFilter.setEventType("click");
        eventFilter.setEventPage("live_landscape");
        LiveLogFilterManager.getInstance().sendLog("livesdk_landscape_screen_lock_click",
                params, new Object[]{eventFilter});

    }

    /**
     * Null records and null data are ignored.
     */
    @Override
    public void onChanged(@Nullable KVData kvData) {
        if (kvData == null || kvData.getData() == null) {
            return;
        }
        if ("data_keyboard_status".equals(kvData.getKey())) {
            // The cast unboxes the data, so a non-Boolean value on this key would throw
            // ClassCastException.
            boolean status = (boolean) kvData.getData();
            if (status) {
                // INVISIBLE keeps the view's layout space, so nearby views do not shift while the
                // keyboard is shown.
                contentView.setVisibility(View.INVISIBLE);
            } else {
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUnload() {
        // The event-bus subscription is not removed here; it relies on autoDispose().
        if (dataCenter != null) {
            dataCenter.removeObserver(this);
        }
    }

    /**
     * Works only when the container sits in a RelativeLayout; with other layout params it is left
     * as it is.
     */
    public final void alignToScreenSide() {
        if (containerView != null && containerView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) containerView.getLayoutParams();

            boolean isRTL = RtlUtils.isRtl(getContext());
            // Each rule is set on one side and cleared to 0 on the other, so switching direction
            // never leaves both left and right alignment active.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, isRTL ? RelativeLayout.TRUE : 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, isRTL ? 0 : RelativeLayout.TRUE);
            containerView.setLayoutParams(layoutParams);
        }
    }
}

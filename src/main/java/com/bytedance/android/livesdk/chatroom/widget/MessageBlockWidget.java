/*
 * Runs the message-block toggle in the live room. A tap puts a block-message event and a
 * silent-timer reset command into the shared data center. CheckedState events from the event bus
 * decide where the container sits and which icon shows: it slides vertically when item 0 or item 2
 * is checked, and item 1 picks the icon. Every event at position 1 sends a landscape mute-barrage
 * click log; no earlier value is kept, so repeated events with the same value each log again. A
 * keyboard-status observer hides the content while the keyboard is up.
 */
package com.bytedance.android.livesdk.chatroom.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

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
import unnamed.ScreenUtils;
import unnamed.SlideAnimator;

public class MessageBlockWidget extends LiveRecyclableWidget implements View.OnClickListener, Observer<KVData> {
    /**
     * Found in onInit; updateMessageIcon checks it for null before setting the icon.
     */
    public ImageView buttonImage;
    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_block_message;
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
        }
    }

    @Override
    public void onClick(View v) {
        // The icon is not changed here. It changes only when a CheckedState event reaches
        // onStatusEvent.
        if (dataCenter != null) {
            dataCenter.put("internal_event", InternalEvent.Type.BLOCK_MESSAGE);
        }
        if (dataCenter != null) {
            dataCenter.put("cmd_reset_silent_timer", null);
        }
    }

    /**
     * The icon is refreshed on every event; logging happens only for position 1.
     */
    private void onStatusEvent(CheckedState checkedState) throws Exception {
        SparseBooleanArray items = checkedState.getCheckedItems();

        updateMessageIcon(items);

        // position 1 is the message block toggle
        if (checkedState.getPosition() == 1) {
            if (items.get(1)) {
                sendMuteBarrageLog(true);
            } else {
                sendMuteBarrageLog(false);
            }
        }
    }

    /**
     * Three items are read. Items 0 and 2 together decide the slide, and item 1 alone decides the
     * icon. For example, item 2 on with item 1 off slides the container but shows the plain
     * message-off icon.
     */
    public final void updateMessageIcon(SparseBooleanArray items) {
        Drawable drawable = null;
        boolean isSilent = items.get(0);
        boolean lockOn = items.get(2);
        boolean messageOff = items.get(1);

        if (isSilent || lockOn) {
            slideBlockContainer(true);
        } else {
            slideBlockContainer(false);
        }

        // The slide above still runs when the widget has no context; only the icon swap is
        // skipped.
        if (getContext() == null) {
            return;
        }
        if (messageOff) {
            // Context.getDrawable exists only from API 21. Below that, drawable stays null and the
            // icon is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = getContext().getDrawable(R.drawable.ttlive_btn_message_off_on);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = getContext().getDrawable(R.drawable.ttlive_btn_message_off);
            }
        }

        if (drawable != null && buttonImage != null) {
            buttonImage.setImageDrawable(drawable);
        }
    }

    public final void slideBlockContainer(boolean slide) {
        // The inverse of slide is passed to the animator. The distance is the height plus 12dp in
        // pixels: a 90px-high container on a density-2 screen moves 90 + 24 = 114px.
        SlideAnimator.slideVertically(context, containerView, !slide, containerView.getHeight() + ScreenUtils.dpToPx(12.0F), true);
    }

    /**
     * Copies each log field only when its key is present and holds a String.
     */
    public final void sendMuteBarrageLog(boolean muteBarrage) {
        Map<String, String> params = new HashMap<>();
        ILiveLogFilter logFilterEnter = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);

        // enter_from_merge and enter_method are always put into params: the null checks below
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

        // Here liveLogFilter holds the Room filter and supplies the anchor, room, log_pb and
        // request identifiers.
        ILiveLogFilter liveLogFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);

        if (liveLogFilter != null) {
            if (liveLogFilter.getMap().containsKey("anchor_id") && liveLogFilter.getMap().get("anchor_id") instanceof String) {
                String anchorId = liveLogFilter.getMap().get("anchor_id");
                if (anchorId != null) {
                    params.put("anchor_id", anchorId);
                }
            }

            if (liveLogFilter.getMap().containsKey("room_id") && liveLogFilter.getMap().get("room_id") instanceof String) {

                String roomId = liveLogFilter.getMap().get("room_id");

                if (roomId != null) {
                    params.put("room_id", roomId);
                }
            }

            if (liveLogFilter.getMap().containsKey("log_pb") && liveLogFilter.getMap().get("log_pb") instanceof String) {

                String logPb = liveLogFilter.getMap().get("log_pb");

                if (logPb != null) {
                    params.put("log_pb", logPb);
                }
            }

            if (liveLogFilter.getMap().containsKey("request_id") && liveLogFilter.getMap().get("request_id") instanceof String) {

                String requestId = liveLogFilter.getMap().get("request_id");

                if (requestId != null) {
                    params.put("request_id", requestId);
                }
            }
        }

        // Here logFilterRoom holds the LiveLogFilterImpl filter again and supplies action_type and
        // video_id.
        ILiveLogFilter logFilterRoom = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);

        if (logFilterRoom != null) {
            if (logFilterRoom.getMap().containsKey("action_type") && logFilterRoom.getMap().get("action_type") instanceof String) {

                String actionType = logFilterRoom.getMap().get("action_type");

                if (actionType != null) {
                    params.put("action_type", actionType);
                }
            }

            if (logFilterRoom.getMap().containsKey("video_id") && logFilterRoom.getMap().get("video_id") instanceof String) {

                String videoId = logFilterRoom.getMap().get("video_id");

                if (videoId != null) {
                    params.put("video_id", videoId);
                }
            }
        }

        params.put("room_orientation", String.valueOf(1));
        // true, meaning item 1 is checked, is sent as "close"; false is sent as "open".
        if (muteBarrage) {
            params.put("mute_barrage_type", "close");
        } else {
            params.put("mute_barrage_type", "open");
        }

        // The event belongs to "live", has type "click" and page "live_landscape".
        LiveLogFilterImpl eventFilter = new LiveLogFilterImpl();
        eventFilter.setEventBelong("live");
        eventFilter.setEventType("click");
        eventFilter.setEventPage("live_landscape");
        LiveLogFilterManager.getInstance().sendLog("livesdk_landscape_mute_gift_barrage_click",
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
                // INVISIBLE keeps the view's layout space while the keyboard is shown.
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
}

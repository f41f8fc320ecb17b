/*
 * Shows the current room's viewer count in a text view and keeps it current. onInit finds the
 * view, and onLoad shows the room already held under "data_room" and then observes that key. Each
 * change whose value is a Room repaints the count, and onUnload stops observing. onInit has to run
 * before any count is shown, since showCount writes to the view it finds.
 */
package com.bytedance.android.livesdk.rank.impl.widget;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CountFormatter2;

/**
 * The number of viewers in the room, beside the top viewers at the top of the room; it follows
 * the room that the data center holds.
 */
public class OnlineAudienceNumWidget extends LiveRecyclableWidget implements Observer<KVData> {
    private TextView numberView;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_online_audience_num;
    }

    @Override
    public void onInit(@Nullable Object[] args) {
        numberView = findViewById(R.id.online_audience_num);
    }

    @Override
    public void onLoad(@Nullable Object[] args) {
        // The room held before loading is shown first; the observer then takes the later changes.
        showCount(dataCenter.get("data_room", null));
        dataCenter.observe("data_room", this);
    }

    @Override
    public void onChanged(KVData kvData) {
        // A null record or a value that is not a Room is ignored, so the last count stays on
        // screen.
        if (kvData != null && kvData.getData() instanceof Room) {
            showCount(kvData.<Room>getData());
        }
    }

    private void showCount(Room room) {
        if (room != null) {
            numberView.setText(CountFormatter2.formatCount(room.getUserCount()));
        }
    }

    @Override
    public void onUnload() {
        dataCenter.removeObserver(this);
    }
}

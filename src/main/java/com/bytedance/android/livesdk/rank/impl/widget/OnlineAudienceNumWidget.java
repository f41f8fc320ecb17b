package com.bytedance.android.livesdk.rank.impl.widget;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CountFormatter2;
import unnamed.RankListDialog;

/**
 * The number of viewers in the room, beside the top viewers at the top of the room; it follows
 * the room that the data center holds, and a tap on it opens the room's top viewers' rank list.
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
        showCount(dataCenter.get("data_room", null));
        dataCenter.observe("data_room", this);
        if (opensRankList()) {
            contentView.setOnClickListener(v -> showRankList());
        }
    }

    /** Whether a tap opens the rank list; the room shows its rank lists beside this count. */
    protected boolean opensRankList() {
        return true;
    }

    /** The room's top viewers' rank list, on its real-time page. */
    private void showRankList() {
        Room room = dataCenter.get("data_room", null);
        if (room == null) {
            return;
        }
        boolean isAnchor = dataCenter.get("data_is_anchor", false);
        RankListDialog.newInstance(room, dataCenter, isAnchor, isAnchor, "real_time")
                .show(((FragmentActivity) context).getSupportFragmentManager(), RankListDialog.class.getSimpleName());
    }

    @Override
    public void onChanged(KVData kvData) {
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

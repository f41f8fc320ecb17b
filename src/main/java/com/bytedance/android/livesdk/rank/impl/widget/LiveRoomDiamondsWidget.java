package com.bytedance.android.livesdk.rank.impl.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CountFormatter2;

/**
 * The coins the room's anchor has been given. The first value comes from the load args (a Long),
 * later ones from the room's coin messages (put into the data center as
 * "data_room_history_coins"); until a value is known the entry stays hidden.
 */
public class LiveRoomDiamondsWidget extends LiveRecyclableWidget implements Observer<KVData> {
    private TextView numberView;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_room_diamonds;
    }

    @Override
    public void onInit(@Nullable Object[] args) {
        numberView = findViewById(R.id.diamond_number);
    }

    @Override
    public void onLoad(@Nullable Object[] args) {
        if (args == null || args.length == 0) {
            contentView.setVisibility(View.GONE);
        } else {
            showCoins((Long) args[0]);
        }
        dataCenter.observe("data_room_history_coins", this);
    }

    @Override
    public void onChanged(KVData kvData) {
        if (kvData != null && kvData.getData() instanceof Long) {
            showCoins(kvData.<Long>getData());
        }
    }

    private void showCoins(long coins) {
        contentView.setVisibility(View.VISIBLE);
        numberView.setText(CountFormatter2.formatCount(coins));
    }

    @Override
    public void onUnload() {
        dataCenter.removeObserver(this);
    }
}

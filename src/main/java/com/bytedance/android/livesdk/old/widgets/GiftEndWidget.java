/*
 * Widget that watches its content view's layout and, whenever the height changes, puts the
 * measured height with a true flag under "cmd_gift_dialog_switch" in the DataCenter.
 */
package com.bytedance.android.livesdk.old.widgets;

import android.view.View;

import com.bytedance.android.live.gift.R;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import unnamed.IntBoolPair;

public class GiftEndWidget extends LiveWidget {
    
    public final DataCenter dataCenter;
    
    public GiftEndWidget(DataCenter data) {
        this.dataCenter = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_dialog_gift_end_widget;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.contentView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onContentLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    private void onContentLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a height change counts: a move from top 0/bottom 300 to top 100/bottom 400 keeps
        // height 300 and posts nothing, but going to bottom 400 from top 0 posts 400.
        if ((bottom - top) != (oldBottom - oldTop)) {
            dataCenter.put("cmd_gift_dialog_switch", new IntBoolPair(contentView.getMeasuredHeight(), true));
        }
    }
}

/*
 * Shows a rotating hourly-rank entrance in a live room: a presenter attached in onLoad pushes rank
 * lists into showText, which fills a two-view text switcher and starts a handler timer that cycles
 * through the items. Each showItem call paints one item and, when asked, schedules the next
 * rotation message after that item's duration, so the timer keeps itself going. A click asks the
 * presenter for the rule page, and showDialog opens a rank dialog for the current room. release
 * runs on unload and in hideEntrance; it stops the timer, clears the items, dismisses the dialog
 * and drops the data-center observer.
 */
package com.bytedance.android.livesdk.rank.impl.hourly;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.HourlyRank;
import unnamed.HourlyRankDialog;
import unnamed.HourlyRankPresenter;

public class HourlyRankWidget extends LiveRecyclableWidget implements HourlyRankContract.IHourlyRankWidget, Observer<KVData> {
    public TextSwitcher textSwitcher;
    public HourlyRankPresenter presenter;
    public HourlyRankDialog rankDialog;
    /**
     * Copy of the last list passed to showText; lists are compared by equals, so an identical
     * update leaves the running rotation untouched.
     */
    public final List<HourlyRank> rankItems = new ArrayList();
    /**
     * Grows by one per rotation and is only read modulo the list size, so it is never wrapped
     * here.
     */
    public int currentIndex;
    // Message 1 rotates the switcher to the next rank item
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
        // Example: with three items and currentIndex 5, the next index is 6 % 3 = 0, so the first
        // item comes back after the last.
        if (message.what == 1) {
            // After release or a clear, a message still in flight finds no items and returns here
            // without rescheduling, which ends the cycle.
            if (rankItems.isEmpty()) {
                return true;
            }
            int nextIndex = (currentIndex + 1) % rankItems.size();
            HourlyRank rank = rankItems.get(nextIndex);
            TextView textView = (TextView) textSwitcher.getNextView();
            // Passes true so this item schedules the following rotation, keeping the loop running
            // for as long as items remain.
            showItem(textView, rank, true);
            textSwitcher.showNext();
            currentIndex++;
            return true;
        }
        return false;
        }
    });

    @Override
    public void onInit(@Nullable Object... objects) {
        this.presenter = new HourlyRankPresenter();
        this.contentView.setOnClickListener(this::onContentClick);
        this.textSwitcher = contentView.findViewById(R.id.ttlive_hourly_rank_text_switcher);
    }

    @Override
    public void onLoad(@Nullable Object... objects) {
        // The entrance starts hidden and stale items are dropped before the presenter is attached;
        // in this class only showEntrance makes it visible again.
        this.contentView.setVisibility(View.GONE);
        this.rankItems.clear();
        this.presenter.attach(this);
    }

    @Override
    public void onUnload() {
        this.presenter.detach();
        this.release();
    }

    private void onContentClick(View v) {
        this.presenter.openRuleUrl();
    }

    @Override
    public void showDialog() {
        // Any earlier dialog is dismissed first, so repeated calls do not stack two dialogs.
        if (this.rankDialog != null) {
            this.rankDialog.dismiss();
        }

        if (this.dataCenter != null) {
            Room room = (Room) this.dataCenter.get("data_room");
            // Without a room and its owner there are no ids for the dialog, so nothing opens.
            if (room != null && room.getOwner() != null) {
                this.rankDialog = HourlyRankDialog.newInstance(room.getOwner().getId(), room.getId());
                this.rankDialog.bindDataCenter(this.dataCenter);
                // Requires the widget's context to be a FragmentActivity; otherwise the cast
                // throws.
                this.rankDialog.show(((FragmentActivity) this.context).getSupportFragmentManager(), HourlyRankDialog.class.getSimpleName());
            }

        }
    }

    @Override
    public void showEntrance() {
        this.contentView.setVisibility(View.VISIBLE);
        if (this.dataCenter != null) {
            // Registers for the dismiss command handled in onChanged; release removes this
            // observer again.
            this.dataCenter.observe("cmd_dismiss_dialog_end", this);
        }

    }

    @Override
    public void hideEntrance() {
        this.contentView.setVisibility(View.GONE);
        this.release();
    }

    @Override
    public void showText(List<HourlyRank> rankList, boolean withAnim) {
        if (!ObjectsCompat.equals(rankItems, rankList)) {
            rankItems.clear();
            rankItems.addAll(rankList);

            // Pending rotation messages are cleared and the index reset, so the new list starts at
            // item zero with a single timer rather than one per update.
            this.handler.removeMessages(1);
            currentIndex = 0;
            MarqueeTextView textView;
            // With animation the first item is written into the hidden view and slid in; without
            // it the switcher is reset and the visible view gets the text and an endless marquee
            // directly.
            if (withAnim) {
                textView = (MarqueeTextView) textSwitcher.getNextView();
                textSwitcher.showNext();
            } else {
                resetSwitcher();
                textView = (MarqueeTextView) textSwitcher.getCurrentView();
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                textView.setMarqueeRepeatLimit(-1);
                textView.startMarquee();
            }

            // Expects a non-empty list because of get(0); the timer only starts when there are two
            // or more items, so a single item stays still.
            showItem(textView, rankList.get(0), rankList.size() > 1);
        }
    }

    public final void release() {
        this.resetSwitcher();
        this.textSwitcher.reset();
        this.rankItems.clear();
        this.handler.removeMessages(1);
        if (this.rankDialog != null) {
            this.rankDialog.dismiss();
        }

        if (this.dataCenter != null) {
            this.dataCenter.removeObserver(this);
        }
    }

    public final void resetSwitcher() {
        this.textSwitcher.reset();
    }


    public final void showItem(TextView child, HourlyRank rank, boolean resetTimer) {
        child.setText(rank.getText());
        GradientDrawable drawable = (GradientDrawable) child.getBackground();
        // mutate gives this view its own drawable state, so setting the color does not recolor
        // other views sharing the same background resource.
        drawable.mutate();
        drawable.setColor(rank.getColor());

        if (resetTimer) {
            // The delay is in milliseconds, taken from the item just shown; message 1 then
            // advances to the next item.
            this.handler.sendEmptyMessageDelayed(1, rank.getDuration());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_layout_hourly_rank;
    }

    @Override
    public void showContainer() {
        this.containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContainer() {
        this.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onChanged(KVData kvData) {
        if (isViewValid() && kvData != null && !TextUtils.isEmpty(kvData.getKey())) {
            if ("cmd_dismiss_dialog_end".equals(kvData.getKey())) {
                if (isViewValid() && this.rankDialog != null) {
                    this.rankDialog.dismiss();
                }
            }
        }
    }

}

/*
 * Horizontal, paged emoji picker built from an inflated layout. configure fixes the grid shape,
 * then initViews wires the RecyclerView, adapter, grid layout manager, snap helper and page-dot
 * indicator, and loadEmojis fills the adapter from EmojiManager and sizes the indicator. The snap
 * helper and scroll listener record the snapped item position in snapPosition and turn it into a
 * page for the indicator through updatePageByPosition. Clicks come back through onEmojiClick and
 * go to the OnEmojiSelectListener as either a delete or a selection. configure must run before the
 * panel is used, since the adapter, pageSize and views stay null or zero until then.
 */
package com.bytedance.android.live.emoji.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.emoji.R;
import com.bytedance.android.live.emoji.api.listener.OnEmojiSelectListener;
import com.bytedance.android.live.emoji.listener.OnEmojiItemClickListener;
import com.bytedance.android.livesdk.chatroom.ui.RtlViewPagerShower;
import com.bytedance.android.livesdk.chatroom.ui.SSGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.EmojiItem;
import unnamed.EmojiManager;
import unnamed.EmojiPanelAdapter;
import unnamed.GiftSnapHelper;

/**
 * @Package com.bytedance.android.live.emoji.widget
 */
@SuppressWarnings("CanBeFinal")
public class EmojiSelectPanel extends ConstraintLayout implements OnEmojiItemClickListener {

    public boolean wide;
    public int rowCount;
    public int columnCount;
    /**
     * Items per page, rowCount times columnCount; updatePageByPosition divides by it, so it is 0
     * and unusable until configure runs.
     */
    public int pageSize;
    public int currentPage;
    /**
     * Number of indicator pages, set by populateEmojis; updatePageByPosition ignores any page at
     * or past it.
     */
    public int pageCount;
    public int emojiType;
    /**
     * Adapter position of the last snap target, written by the snap helper and reread when a
     * scroll starts.
     */
    public int snapPosition;

    public RtlViewPagerShower bottomShower;
    public RecyclerView recyclerView;
    public EmojiPanelAdapter adapter;
    public OnEmojiSelectListener emojiSelectListener;

    public EmojiSelectPanel(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children here, so initViews can find
        // the list and page indicator by id.
        LayoutInflater.from(context).inflate(getLayoutResource(), this);
    }

    private int getLayoutResource() {
        return R.layout.ttlive_view_emoji_select_panel;
    }

    public final void attachSnapping() {
        // Both snap lookups are overridden to record the resolved position and move the page
        // indicator, then return the base helper's own result unchanged.
        GiftSnapHelper snapHelper = new GiftSnapHelper() {
            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View view = super.findSnapView(layoutManager);
                // With no snap view, snapPosition and the page stay as they were.
                if (view == null) {
                    return null;
                }
                snapPosition = layoutManager.getPosition(view);
                updatePageByPosition(snapPosition);
                return view;
            }

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                updatePageByPosition(snapPosition);
                return snapPosition;
            }
        };
        // The helper gets the same row and column counts as the adapter and layout manager, so
        // configure must have set them first.
        snapHelper.setRowCount(rowCount);
        snapHelper.setColumnCount(columnCount);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The idle state returns early; indicator updates happen only in the other scroll
                // states, using the last recorded snapPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                updatePageByPosition(snapPosition);
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public final void loadEmojis() {
        populateEmojis(EmojiManager.getInstance().loadImSysEmoji());
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.list);
        bottomShower = findViewById(R.id.pager_bottom_shower);

        // The adapter receives the grid shape and emoji type, so these must be set before
        // initViews; the panel itself handles item clicks.
        adapter = new EmojiPanelAdapter(getContext(), rowCount, columnCount, wide, emojiType);
        adapter.setItemClickListener(this);

        recyclerView.setAdapter(adapter);

        // rowCount is given as the span count with horizontal orientation, matching the rows the
        // adapter and snap helper are told about.
        SSGridLayoutManager layoutManager = new SSGridLayoutManager(getContext(), rowCount, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 36 off-screen item views cached, more than one full page in either layout
        // (21 or 24 items).
        recyclerView.setItemViewCacheSize(36);

        attachSnapping();

        bottomShower.setMarginEnable(true);
        bottomShower.setMargin((int) getContext().getResources().getDimension(R.dimen.ttlive_pager_shower_margin));
        bottomShower.setDotDrawables(getContext().getResources().getDrawable(R.drawable.ttlive_emoji_panel_dot_normal), getContext().getResources().getDrawable(R.drawable.ttlive_emoji_panel_dot_selected));
    }

    public void configure(boolean wide, int emojiType) {
        this.wide = wide;
        // Wide mode gives 3 rows of 7, 21 per page; otherwise 2 rows of 12, 24 per page.
        this.rowCount = wide ? 3 : 2;
        this.columnCount = wide ? 7 : 12;
        this.pageSize = this.rowCount * this.columnCount;
        this.emojiType = emojiType;

        // initViews must come first: it reads the grid fields above and creates the adapter and
        // indicator that loadEmojis fills.
        initViews();
        loadEmojis();
    }

    public final void populateEmojis(List<EmojiItem> list) {
        // A null or empty list leaves the adapter, page count and indicator untouched.
        if (CollectionUtils3.isNullOrEmpty(list)) {
            return;
        }
        // The adapter receives a copy, so later changes to the caller's list do not reach it.
        ArrayList<EmojiItem> data = new ArrayList<>(list);
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
        // Page count is item count divided by pageSize, plus one, capped at 20; for example 100
        // items at 24 per page gives 100 / 24 = 4, plus 1, so 5 pages.
        pageCount = Math.min((list.size() / pageSize) + 1, 20);
        // currentPage keeps its value across refills, so the indicator reopens on the page last
        // reached.
        bottomShower.initPages(pageCount, currentPage);
    }

    public final void updatePageByPosition(int position) {
        // Example: at 24 per page, position 50 gives page 2; a page outside 0 to pageCount minus
        // one is ignored.
        int page = position / pageSize;
        if (page < 0 || page >= pageCount) {
            return;
        }
        currentPage = page;
        bottomShower.setCurrentPage(Math.min(page, 20));
    }

    @Override
    public void onEmojiClick(EmojiItem item) {
        // Null items and a missing listener are dropped silently.
        if (item == null) {
            return;
        }
        if (emojiSelectListener == null) {
            return;
        }
        // The delete key is an ordinary item recognized by its icon resource, so it goes to
        // onEmojiDeleted instead of onEmojiSelected.
        if (item.getIconResId() == R.drawable.ttlive_emoji_ic_input_delete) {
            emojiSelectListener.onEmojiDeleted();
        } else {
            emojiSelectListener.onEmojiSelected(item);
        }
    }

    public void setOnEmojiSelectListener(OnEmojiSelectListener listener) {
        this.emojiSelectListener = listener;
    }
}

/*
 * Draws one dot per gift-list page and highlights the current one, driven by the page state that
 * the view model publishes. onCreate binds the dot container and starts observing that state. Each
 * update stores the page count and the current page, then updateDots either rebuilds every dot or
 * only moves the highlight. setViewModel must be called before onCreate, because observing
 * dereferences pageViewModel. onDestroy removes the observer again.
 */
package com.bytedance.android.livesdk.newdialog.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.gift.R;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import java.util.ArrayList;

import unnamed.GiftPageState;
import unnamed.GiftViewModel;
import unnamed.ScreenUtils;

public class LiveNewGiftPageIndicatorWidget extends LiveWidget {
    public int pageCount;
    public GiftViewModel pageViewModel;

    public int currentPage = 0;
    public LinearLayout pageContainer;
    public ArrayList<ImageView> dots = new ArrayList<>();
    public ImageView selectedDot;

    private void onPageStateChanged(GiftPageState it) {
        if (it == null) {
            return;
        }

        // This is computed before pageCount is overwritten, because comparing the old and new
        // counts picks the path. For example, going from 3 pages to 3 pages only moves the
        // highlight, while going from 3 to 4 rebuilds every dot.
        boolean sameSize = this.pageCount == it.pageCount;
        this.pageCount = it.pageCount;
        this.currentPage = it.currentPage;
        updateDots(sameSize);
    }

    public final void observePageState() {
        this.pageViewModel.getPageState().observe(this, it -> onPageStateChanged(it));
    }

    public final void updateDots(boolean sameSize) {
        LinearLayout.LayoutParams layoutParams;
        // With zero or one page the container is made INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (this.pageCount != 0 && this.pageCount != 1) {
            if (!sameSize) {
                this.pageContainer.removeAllViews();
                this.pageContainer.setVisibility(View.VISIBLE);
                this.dots.clear();
                // Each dot is followed by a two-space text view that acts as a gap. The container
                // therefore holds 2 × pageCount children, while dots holds only the pageCount
                // image views.
                for (int i = 0; i < pageCount; i++) {
                    ImageView dotView = new ImageView(getContext());
                    this.pageContainer.addView(dotView);
                    this.dots.add(dotView);
                    TextView spaceView = new LiveTextView(getContext());
                    spaceView.setTextSize(16.0f);
                    spaceView.setText("  ");
                    this.pageContainer.addView(spaceView);
                    // The layout params are read after addView, because the container is what
                    // assigns them; the dot is sized 6 dp square.
                    layoutParams = (LinearLayout.LayoutParams) dotView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dpToPx(6.0f);
                    layoutParams.width = ScreenUtils.dpToPx(6.0f);
                    dotView.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_not_current_page));
                }
                // currentPage is expected to lie in 0..pageCount-1 here, since the list lookup
                // needs a valid index.
                ImageView imageView = this.dots.get(this.currentPage);
                if (imageView != null) {
                    imageView.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_current_page));
                    this.selectedDot = imageView;
                }
            } else {
                ImageView cur = null;
                // If the index is out of range, cur stays null. The old highlight is then cleared
                // and no dot is highlighted.
                try {
                    cur = this.dots.get(this.currentPage);
                } catch (Exception exception) {
                }
                // The same page was reported again, so no drawable is swapped.
                if (cur == this.selectedDot) {
                    return;
                }
                ImageView imageView = this.selectedDot;
                if (imageView != null) {
                    imageView.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_not_current_page));
                }
                if (cur != null) {
                    cur.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_current_page));
                    this.selectedDot = cur;
                }
            }
        } else {
            this.pageContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindViews() {
        this.pageContainer = findViewById(R.id.page_point_container);
    }

    public void setViewModel(GiftViewModel viewModel) {
        this.pageViewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_new_gift_page_indicator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        observePageState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only the observers registered with this widget as owner.
        this.pageViewModel.getPageState().removeObservers(this);
    }
}

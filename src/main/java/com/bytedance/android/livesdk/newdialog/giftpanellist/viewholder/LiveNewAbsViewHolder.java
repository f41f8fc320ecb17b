/*
 * Base RecyclerView holder for one gift-panel cell. The constructor looks up the child views, and
 * bind() attaches a BaseLiveItem and draws its name, badge and cover. The owner's
 * OnClickedListener decides whether this cell shows its selection outline. For items of type 1,
 * cover loads are reported to GiftStatsReporter and passed to a PanelImageLoadListener with the
 * position given by setLoadListener. playComboAnimation runs the combo view over the cell, and
 * comboAnimating blocks press feedback until recycle() clears it. setClickListener has to be
 * called before bind() for the selection state to be restored on rebinding.
 */
package com.bytedance.android.livesdk.newdialog.giftpanellist.viewholder;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.service.animation.view.LiveNewSendGiftAnimationView;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.BaseLiveItem;
import unnamed.DesignSystemSettings;
import unnamed.FontConfigurator;
import unnamed.FontWeights;
import unnamed.GiftInfo;
import unnamed.GiftStatsReporter;
import unnamed.ImageBinder;
import unnamed.PropGiftItem;
import unnamed.RoomInfoWrapper;
import unnamed.ScreenUtils;
import unnamed.ViewAnimator2;

/**
 * 礼物等道具的 holder 基类
 */
public abstract class LiveNewAbsViewHolder extends RecyclerView.ViewHolder {
    public View mItemView;
    public ImageView mLeftLogo;
    public LiveTextView mGiftName;
    public HSImageView mGiftIcon;
    /**
     * Item currently bound, set only by bind(). The image callbacks read it when they fire, not
     * when the load starts.
     */
    public BaseLiveItem mPanel;
    /**
     * Position supplied through setLoadListener and reported with load events. bind() does not
     * update it.
     */
    public int mPanelPosition;
    /**
     * Selection outline. bind() shows it only for the item the click listener reports as current.
     */
    public View mBoundView;
    public PanelImageLoadListener mListener;
    public LiveNewSendGiftAnimationView comboView;
    public OnClickedListener mClickListener;
    /**
     * Set by playComboAnimation and cleared only by recycle(). While it is true,
     * handleTouchFeedback plays no press animation.
     */
    public boolean comboAnimating = false;

    /**
     * Callbacks to the owner that tracks the selected item. bind() and onComboFinished compare
     * getCurrentPanel() with mPanel by reference.
     */
    public interface OnClickedListener {
        void onPanelItemClicked(BaseLiveItem panelItem, LiveNewAbsViewHolder holder);
        BaseLiveItem getCurrentPanel();
        void setCurrentViewHolder(LiveNewAbsViewHolder holder);
        void openMorePropDialog(String url, String clickAt);
    }

    /**
     * Views are looked up once, here. The layout must contain new_gift_name and item_send_btn,
     * because initViews uses them right away.
     */
    public LiveNewAbsViewHolder(@NonNull View itemView) {
        super(itemView);
        mItemView = itemView;
        initViews();
    }

    /**
     * Resets the cell to unselected first (outline INVISIBLE, name VISIBLE), because a reused
     * holder keeps the state of its last item. If the listener's current panel is this same
     * object, it shows the outline, sets the name GONE and registers this holder as the current
     * one.
     */
    public void bind(BaseLiveItem panel, Room mRoom, DataCenter data) {
        mPanel = panel;
        mGiftName.setText(panel.getSubtitle());

        mBoundView.setVisibility(View.INVISIBLE);
        mGiftName.setVisibility(View.VISIBLE);
        if (mClickListener != null) {
            if (mClickListener.getCurrentPanel() == mPanel) {
                mBoundView.setVisibility(View.VISIBLE);
                mGiftName.setVisibility(View.GONE);
                mClickListener.setCurrentViewHolder(this);
            }
        }


        bindLogo();
        loadGiftIcon();
    }

    /**
     * Stops any combo and hides the outline, so a reused holder starts clean.
     */
    public void recycle() {
        comboView.setVisibility(View.GONE);
        if (comboView != null) {
            comboView.resetCombo();
        }
        comboAnimating = false;
        hideBoundView();
    }

    public BaseLiveItem getPanel() {
        return mPanel;
    }


    /**
     * Loads the cover into mGiftIcon with a blank-gift placeholder. Success and failure are
     * reported and passed to mListener only for items of type 1, but the load duration is reported
     * for every successful load.
     */
    @SuppressLint("SensitiveApi")
    public final void loadGiftIcon() {
        // 绑定大图
        ImageBinder.load(mGiftIcon, mPanel.getCover(), R.drawable.ttlive_icon_blank_gift, new ImageUtil.ImageLoadListener() {
            // Start time set by onLoadStarted and subtracted on success. For example, a start at
            // 5000 ms and success at 5350 ms reports 350.
            long mStartAt = 0;

            @Override
            public void onLoadStarted(ImageModel imageModel) {
                mStartAt = SystemClock.elapsedRealtime();
            }

            @Override
            public void onLoadSuccess(ImageModel imageModel, int finaldWith, int finaldHeight, boolean success) {
                if (mPanel.type == 1) {
                    GiftStatsReporter.reportLoadSuccess(mPanel.getId(), imageModel.getUri());
                    if (mListener != null) {
                        mListener.onPanelImageLoadSuccess(getPanelPosition(LiveNewAbsViewHolder.this), mPanel);
                    }
                }
                long costTime = SystemClock.elapsedRealtime() - mStartAt;
                // Reports the model's first URL, or an empty string when it has none.
                String uri = "";
                if (imageModel.getUrls() != null && imageModel.getUrls().size() != 0) {
                    uri = imageModel.getUrls().get(0);
                }
                GiftStatsReporter.reportLoadDuration(costTime, mPanel.getId(), uri);
            }

            @Override
            public void onLoadFailed(ImageModel imageModel, Exception e) {
                if (mPanel.type == 1) {
                    GiftStatsReporter.reportLoadFailed(mPanel.getId(), imageModel.getUri(), e.getMessage());
                    if (mListener != null) {
                        mListener.onPanelImageLoadFailed(getPanelPosition(LiveNewAbsViewHolder.this), mPanel);
                    }
                }
            }
        });
    }

    /**
     * Hides the badge when it is missing or its URI is empty. Otherwise it shows the badge and
     * sizes it once the image has loaded.
     */
    public final void bindLogo() {
        if (mPanel.getBadge() == null || TextUtils.isEmpty(mPanel.getBadge().getUri())) {
            mLeftLogo.setVisibility(View.GONE);
            return;
        }
        mLeftLogo.setVisibility(View.VISIBLE);
        LiveImageUtils.loadImage(mLeftLogo, mPanel.getBadge(), new ImageUtil.ImageLoadListener() {
            @Override
            public void onLoadStarted(ImageModel imageModel) {

            }

            @Override
            public void onLoadSuccess(ImageModel imageModel, int finaldWith, int finaldHeight, boolean success) {
                // Width is imageWidth * 13dp / imageHeight, which keeps the aspect ratio at a 13
                // dp height. For example, a 60x20 image with 13 dp = 39 px gives 60*39/20 = 117
                // px. Multiplying before dividing keeps integer precision, and the zero check
                // avoids dividing by zero.
                if (finaldWith != 0 && finaldHeight != 0) {
                    ViewGroup.LayoutParams params = mLeftLogo.getLayoutParams();
                    params.width = finaldWith * ScreenUtils.dpToPx(13.f) / finaldHeight;
                    mLeftLogo.setLayoutParams(params);
                }
            }

            @Override
            public void onLoadFailed(ImageModel imageModel, Exception e) {

            }
        });
    }

    /**
     * The send button gets the bold typeface and the name gets the medium one. With the
     * design-system flag on, the send button also takes the N100_90 text color and the alternate
     * background.
     */
    public final void initViews() {
        mLeftLogo = mItemView.findViewById(R.id.left_logo);
        mGiftName = mItemView.findViewById(R.id.new_gift_name);
        mGiftIcon = mItemView.findViewById(R.id.new_gift_icon);
        mBoundView = mItemView.findViewById(R.id.ttlive_item_new_gift_bound);
        comboView = mItemView.findViewById(R.id.gift_group_combo_view);
        LiveTextView sendBtn = mItemView.findViewById(R.id.item_send_btn);
        sendBtn.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold));
        if (DesignSystemSettings.enabled) {
            int color = mItemView.getContext().getResources().getColor(R.color.ttlive_N100_90);
            sendBtn.setTextColor(color);
            sendBtn.setBackgroundResource(R.drawable.ttlive_icon_new_gift_to_send_ds);
        }
        mGiftName.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightMedium));
    }

    /**
     * Compares ids, so two item objects with the same id count as the same gift.
     */
    public final boolean isSameGift(long giftId) {
        return giftId == mPanel.getId();
    }

    public void showBoundView() {
        mBoundView.setVisibility(View.VISIBLE);
    }


    /**
     * Starts a combo only when the id matches and the item is a PropGiftItem, or a RoomInfoWrapper
     * whose GiftInfo data is not hidden. The outline is hidden while the combo runs, and
     * onComboFinished is passed to the combo view as its completion callback.
     */
    public void playComboAnimation(long giftId) {
        if (isSameGift(giftId) && (mPanel instanceof PropGiftItem || (mPanel instanceof RoomInfoWrapper && !((GiftInfo) mPanel.getData()).isHidden()))) {
            comboView.setVisibility(View.VISIBLE);
            mBoundView.setVisibility(View.INVISIBLE);
            comboView.addCombo(this::onComboFinished);
            comboAnimating = true;
        }
    }

    /**
     * Hides the combo view and restores the outline only if this item is still the selected one.
     * comboAnimating is left unchanged here.
     */
    public final void onComboFinished() {
        comboView.setVisibility(View.GONE);
        if (mClickListener.getCurrentPanel() == mPanel) {
            showBoundView();
        }
    }

    public void hideBoundView() {
        mBoundView.setVisibility(View.INVISIBLE);
    }

    /**
     * The stored position is the one the load callbacks report. It stays at the last value given
     * here.
     */
    public void setLoadListener(PanelImageLoadListener listener, int position) {
        mListener = listener;
        mPanelPosition = position;
    }

    public static int getPanelPosition(LiveNewAbsViewHolder holder) {
        return holder.mPanelPosition;
    }

    public static ImageView getLogoView(LiveNewAbsViewHolder holder) {
        return holder.mLeftLogo;
    }

    public interface PanelImageLoadListener {
        void onPanelImageLoadSuccess(int index, BaseLiveItem data);

        void onPanelImageLoadFailed(int index, BaseLiveItem data);
    }

    /**
     * A click passes the bound item to the listener. The touch listener only plays press and
     * release animations.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setClickListener(OnClickedListener listener) {
        mItemView.setOnClickListener(v -> {
            dispatchItemClick(listener, v);
        });
        mItemView.setOnTouchListener((v, event) -> {
            return handleTouchFeedback(v, event);
        });
        mClickListener = listener;
    }

    private void dispatchItemClick(OnClickedListener listener, View view) {
        listener.onPanelItemClicked(mPanel, this);
    }

    /**
     * Returns false on every path, so the touch still reaches click handling. UP and CANCEL both
     * release, so a cancelled press does not stay in the pressed state.
     */
    private boolean handleTouchFeedback(View view, MotionEvent motionEvent) {
        if (comboAnimating) return false;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ViewAnimator2.pressAnimation(view).start();
        } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
            ViewAnimator2.releaseAnimation(view).start();
        } else if (MotionEvent.ACTION_CANCEL == motionEvent.getAction()) {
            ViewAnimator2.releaseAnimation(view).start();
        }
        return false;
    }
}

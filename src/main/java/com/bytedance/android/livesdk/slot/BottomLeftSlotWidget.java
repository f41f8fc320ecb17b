/*
 * Shows one toolbar icon slot for the live watcher toolbar and mirrors its view model onto an
 * icon, an alert image, an alert text and a red dot. onLoad creates an IconSlotController, hands
 * it the data center and room, asks it to load slots and ties it to the widget lifecycle. The
 * controller then calls showSlot, which subscribes to the model's LiveData fields and wires the
 * click handling. The container stays hidden until the model's visible value turns true. onUnload
 * hides the shown model, then destroys and detaches the controller.
 */
package com.bytedance.android.livesdk.slot;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

public class BottomLeftSlotWidget extends LiveRecyclableWidget implements WeakHandler.IHandler, IIconSlot.IView {
    public ImageView iconView;

    public TextView alertTextView;

    public ImageView alertImageView;

    public View redDotView;

    public IIconSlot.IconSlotViewModel slotData;

    public IconSlotController slotController;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_view_toolbar_slot_icon;
    }

    @Override
    public void onInit(@Nullable Object[] objects) {
        iconView = findViewById(R.id.toolbar_icon_view);
        alertTextView = findViewById(R.id.toolbar_icon_alert_text);
        alertImageView = findViewById(R.id.toolbar_icon_alert_img);
        redDotView = findViewById(R.id.toolbar_icon_reddot);
        // The container starts hidden so nothing appears before a slot is delivered and marked
        // visible.
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        // The widget's context is cast to FragmentActivity, so this widget must be hosted in one.
        slotController = new IconSlotController((FragmentActivity) getContext(), this);
        slotController.setDataCenter(dataCenter);
        slotController.putParam("param_room", dataCenter.get("data_room", null));
        slotController.loadSlots((FragmentActivity) getContext(), IIconSlot.IconSlotType.SLOT_LIVE_WATCHER_TOOLBAR);
        getLifecycle().addObserver(slotController);
    }

    /**
     * Static helper the anonymous observers below use to clear the alerts of the outer widget.
     */
    public static void hideAlerts(BottomLeftSlotWidget view) {
        view.hideAlertViews();
    }

    /**
     * Clears all three alert indicators; every observer below calls this before showing its own
     * indicator, so at most one of them is visible at a time.
     */
    public final void hideAlertViews() {
        alertImageView.setVisibility(View.GONE);
        alertTextView.setVisibility(View.GONE);
        redDotView.setVisibility(View.GONE);
    }

    @Override
    public void onUnload() {
        if (slotData != null) {
            slotData.hide(this);
        }

        slotController.onDestroy();
        getLifecycle().removeObserver(slotController);
    }

    @Override
    public void showSlot(final IIconSlot slot, IIconSlot.IconSlotViewModel data) {
        // The model is stored before the null check, so a null model also clears the reference
        // that onUnload would hide.
        slotData = data;
        if (data == null || containerView == null)
            return;
        // Each observer is registered with this widget as lifecycle owner, so updates arrive only
        // while the widget's lifecycle is active.
        slotData.visible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // A null value counts as hidden.
                containerView.setVisibility(Boolean.TRUE.equals(isVisible) ? View.VISIBLE : View.GONE);
            }
        });
        slotData.alertIcon.observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable Drawable drawable) {
                hideAlerts(BottomLeftSlotWidget.this);
                // An alert image takes precedence: it is shown whenever it is non-null, and the
                // text and red dot observers defer to it.
                alertImageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
                alertImageView.setImageDrawable(drawable);
            }
        });
        slotData.showRedDot.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showBadge) {
                // A null emission is treated as false.
                final boolean badge = (showBadge == null ? false : showBadge.booleanValue());
                // The red dot is only shown when neither an alert image nor an alert text is present.
                if (slotData.alertIcon.getValue() == null && TextUtils.isEmpty(slotData.alertText.getValue())) {
                    hideAlerts(BottomLeftSlotWidget.this);
                    redDotView.setVisibility(badge ? View.VISIBLE : View.GONE);
                }
            }
        });
        slotData.alertText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                // Text is applied only while no alert image is set; for example, with an alert
                // image present, a new text value is ignored and the text view stays hidden.
                if (slotData.alertIcon.getValue() == null) {
                    hideAlerts(BottomLeftSlotWidget.this);
                    alertTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                    alertTextView.setText(text);
                }
            }
        });
        slotData.icon.observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable Drawable iconDrawable) {
                iconView.setImageDrawable(iconDrawable);
            }
        });
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slot's own click listener wins over its scheme; the listener receives
                // contentView rather than the clicked container, and with neither set the click
                // does nothing.
                View.OnClickListener onClickListener = slot.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(contentView);
                } else if (!TextUtils.isEmpty(slot.getScheme())) {
                    TTLiveSDK.getLiveService().handleSchema(context, Uri.parse(slot.getScheme()));
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
    }
}

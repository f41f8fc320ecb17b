/*
 * Binds a toolbar slot view, handed over in onLoad, to an IconSlotController that loads
 * anchor-toolbar slots with this object as their view. showSlot subscribes to the slot's LiveData
 * fields under lifecycleOwner. It maps them onto the icon, the root visibility, one alert out of
 * image, text and red dot, and a tooltip. A config flag read at construction picks the tooltip
 * path: a helper tracked by tooltipId, or a queued LivePopup whose arrow is aligned and which can
 * hide itself after a delay. onUnload closes the live tooltip and detaches the controller from the
 * lifecycle.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.popup.LiveBasePopup;
import com.bytedance.android.livesdk.popup.LivePopup;
import com.bytedance.android.livesdk.popup.LivePopupQueue;
import com.bytedance.android.livesdk.slot.IconSlotController;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Toolbar slot view tied to an IconSlotController. It shows an icon, one of three alert kinds and
 * an optional tooltip, all driven by LiveData from IIconSlot.IconSlotData.
 */
public class LiveToolbarSlot implements IToolbarBehavior ,IIconSlot.IView{


    public Context context;
    public LifecycleOwner lifecycleOwner;
    public IconSlotController slotController;

    /**
     * Read once per instance. When true, tooltips go through TooltipHelper and dismissPopup does
     * nothing; when false, the popup field is used.
     */
    public final boolean tryTooltip = LiveConfigSettingKeys.LIVE_TRY_TOOLTIP.getValue().booleanValue();
    /**
     * Set only on the popup path, on the first non-empty tooltip; each later tooltip replaces it.
     */
    public LivePopup popup;

    public View rootView;
    public ImageView iconView;
    public ImageView alertImageView;
    public TextView alertTextView;
    public View redDotView;

    /**
     * Id of the last helper tooltip, kept so the next showTooltip or onUnload can dismiss it; 0
     * until one is shown.
     */
    public long tooltipId = 0L;

    public LiveToolbarSlot(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Acts only on the popup path and only while a popup is showing; helper tooltips are closed by
     * id instead.
     */
    public final void dismissPopup() {
        if (!tryTooltip) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();//隐藏tooltip
            }
        }
    }

    /**
     * Observers call this before revealing one alert, so at most one alert kind shows at a time.
     */
    public final void hideAlertViews() {
        alertImageView.setVisibility(View.GONE);
        alertTextView.setVisibility(View.GONE);
        redDotView.setVisibility(View.GONE);
    }

    /**
     * On the helper path delay is passed on as the display duration; on the popup path it
     * schedules auto-hide. Empty or null text on the popup path only closes the current popup.
     */
    public final void showTooltip(String text, long delay) {
        if (tryTooltip) {
            // The previous tooltip is closed before its id is overwritten, while it can still be
            // found.
            TooltipHelper.dismissById(tooltipId);
            tooltipId = TooltipHelper.showTextTooltipWithDuration(context, rootView, text, delay);
        } else {
            if (TextUtils.isEmpty(text)) {
                if (popup != null) {
                    popup.dismiss();
                }
                return;
            }

            View contentView = LayoutInflater.from(context).inflate(R.layout.ttlive_view_popup_slot, null);
            TextView textView = contentView.findViewById(R.id.tv_interact_tip);
            View viewArrow = contentView.findViewById(R.id.iv_interact_tip_arrow);

            textView.setText(text);

            // Closes a still-showing earlier popup before the field is replaced, since afterwards
            // it could no longer be reached.
            dismissPopup();
            popup = LivePopup.create(context);//创建livepopup
            popup.setContentView(contentView);
            popup.setOutsideTouchable(true);
            popup.show();
            // The listener fires when the queue shows the popup; it positions the arrow and starts
            // the hide timer.
            popup.showInQueue("bottom.toolbar", "interaction", new TooltipPopupListener(this, contentView, viewArrow, delay));
            popup.showAtLocation(rootView, 1, 0, 0, ScreenUtils.dpToPx(-5.0F));
        }
    }

    /**
     * Holds the slot and the inflated views so that its tasks can run later on the root view's
     * message queue.
     */
    private class TooltipPopupListener implements LivePopupQueue.OnShowPopupListener {
        private final LiveToolbarSlot toolbarSlot;
        private final View tooltipView;
        private final View arrowView;
        private final long delayMillis;

        /**
         * Posted rather than run at once, so the arrow is measured after the popup has had a
         * chance to lay out.
         */
        private class PositionArrowTask implements Runnable {
            private final TooltipPopupListener listener;

            PositionArrowTask(TooltipPopupListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                positionTooltip(toolbarSlot, getRootView(toolbarSlot), listener.tooltipView, listener.arrowView);
            }
        }

        /**
         * Calls dismissPopup on the slot, which closes whatever popup the slot holds when the task
         * runs.
         */
        private class HideTooltipTask implements Runnable {
            private final TooltipPopupListener listener;

            HideTooltipTask(TooltipPopupListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                dismissPopupOf(listener.toolbarSlot);
            }
        }

        TooltipPopupListener(
                LiveToolbarSlot toolbarSlot,
                View tooltipView,
                View arrowView,
                long delayMillis
        ) {
            this.toolbarSlot = toolbarSlot;
            this.tooltipView = tooltipView;
            this.arrowView = arrowView;
            this.delayMillis = delayMillis;
        }

        @Override
        public void onShowPopup(LiveBasePopup<?> popup) {
            getRootView(toolbarSlot).post(new PositionArrowTask(this));//调整箭头位置

            // A delay of 0 or less schedules no hide, so the popup stays until it is replaced,
            // closed by empty text or unloaded.
            if (delayMillis > 0) {
                getRootView(toolbarSlot).postDelayed(new HideTooltipTask(this), delayMillis);//延时隐藏tooltip
            }
        }
    }

    /**
     * Centres the arrow under view. Its left margin becomes view's left edge relative to the
     * content, plus half of view's width, minus half of the arrow's width. Example: view at x 300
     * and 80 wide, content at x 100, arrow 20 wide gives 200 + 40 - 10 = 230.
     */
    public final void alignArrow(View view, View contentView, View viewArrow) {
        int targetLoc[] = new int[2];
        int popLoc[] = new int[2];
        view.getLocationOnScreen(targetLoc);
        contentView.getLocationOnScreen(popLoc);

        final int offsetX = targetLoc[0] - popLoc[0] + view.getWidth() / 2 - viewArrow.getWidth() / 2;//位置计算
        UIUtils.updateLayoutMargin(viewArrow, offsetX, -3, -3, -3);//调整位置
    }

    /**
     * context must be a FragmentActivity because it is cast for the controller and for slot
     * loading. The room stored under data_room in the DataCenter is passed on as param_room.
     */
    @Override
    public void onLoad(@NonNull View view, @NonNull DataCenter dataCenter) {
        rootView = view;
        iconView = view.findViewById(R.id.toolbar_icon_view);//图标
        alertTextView = view.findViewById(R.id.toolbar_icon_alert_text);//通知文本
        alertImageView = view.findViewById(R.id.toolbar_icon_alert_img);//通知图标
        redDotView = view.findViewById(R.id.toolbar_icon_reddot);//红点

        // Stays hidden until slotData.visible reports TRUE in showSlot.
        rootView.setVisibility(View.GONE);
        slotController = new IconSlotController((FragmentActivity) context, this);
        slotController.setDataCenter(dataCenter);
        slotController.putParam("param_room", dataCenter.get("data_room"));
        slotController.loadSlots((FragmentActivity) context, IIconSlot.IconSlotType.SLOT_LIVE_ANCHOR_TOOLBAR);

        // From here the controller follows the owner's lifecycle until onUnload removes it.
        lifecycleOwner.getLifecycle().addObserver(slotController);//控制器监听生命周期
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onUnload(View view, DataCenter dataCenter) {
        dismissPopup();
        if (tryTooltip) {
            TooltipHelper.dismissById(tooltipId);
        }
        lifecycleOwner.getLifecycle().removeObserver(slotController);
    }

    @Override
    public void showSlot(final IIconSlot slot, final IIconSlot.IconSlotData slotData) {
        if (slotData == null || rootView == null) {
            return;
        }

        // Despite the parameter name, the value works as a visibility flag: TRUE shows the whole
        // slot, while FALSE or null hides it.
        slotData.visible.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean disable) {

                getRootView(LiveToolbarSlot.this).setVisibility(Boolean.TRUE.equals(disable) ? View.VISIBLE : View.GONE);
            }
        });
        // The alert image has top priority. A non-null drawable replaces any text or red dot; null
        // leaves all alert views hidden until text or the red dot emit again.
        slotData.alertIcon.observe(lifecycleOwner, new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable Drawable drawable) {
                hideAlertViewsOf(LiveToolbarSlot.this);
                getAlertImageView(LiveToolbarSlot.this).setVisibility(drawable == null ? View.GONE : View.VISIBLE);
                getAlertImageView(LiveToolbarSlot.this).setImageDrawable(drawable);
            }
        });
        // Null counts as false. The red dot is applied only while there is neither an alert icon
        // nor alert text, so it never covers a higher-priority alert.
        slotData.showRedDot.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShowRedDotView) {
                if (isShowRedDotView == null) {
                    isShowRedDotView = false;
                }
                if (slotData.alertIcon.getValue() == null && TextUtils.isEmpty(slotData.alertText.getValue())) {
                    hideAlertViewsOf(LiveToolbarSlot.this);
                    getRedDotView(LiveToolbarSlot.this).setVisibility(isShowRedDotView ? View.VISIBLE : View.GONE);
                }

            }
        });
        // Ignored while an alert icon is set; empty text hides the text view.
        slotData.alertText.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String alertString) {
                if (slotData.alertIcon.getValue() == null) {
                    hideAlertViewsOf(LiveToolbarSlot.this);
                    getAlertTextView(LiveToolbarSlot.this).setVisibility(TextUtils.isEmpty(alertString) ? View.GONE : View.VISIBLE);
                    getAlertTextView(LiveToolbarSlot.this).setText(alertString);
                }
            }
        });
        slotData.icon.observe(lifecycleOwner, new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable Drawable icon) {
                getIconView(LiveToolbarSlot.this).setImageDrawable(icon);
            }
        });
        slotData.tooltipText.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                // Tooltips show only while the slot is visible; text arriving while it is hidden
                // is dropped.
                if (!Boolean.TRUE.equals(slotData.visible.getValue())) {
                    return;
                }

                // tooltipDuration is read as a plain value here and becomes the popup's hide delay
                // or the helper's duration.
                displayTooltip(LiveToolbarSlot.this, text, slotData.tooltipDuration);

            }
        });
        //路由跳转
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener set on the slot takes precedence. Otherwise a non-empty scheme is
                // opened with slotData.schemeTitle; failing both, the click does nothing.
                View.OnClickListener onClickListener = slot.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(getRootView(LiveToolbarSlot.this));
                } else if (!TextUtils.isEmpty(slot.getScheme())) {
                    TTLiveSDK.hostService().action_2()
                            .openLiveBrowser(slot.getScheme(), slotData.schemeTitle.getValue(), getContext(LiveToolbarSlot.this));
                }
            }
        });
    }

    /**
     * These static accessors let the inner listener, its tasks and the anonymous observers reach
     * the slot's fields and methods.
     */
    public static View getRootView(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.rootView;
    }

    public static void hideAlertViewsOf(LiveToolbarSlot toolbarSlot) {
        toolbarSlot.hideAlertViews();
    }

    public static ImageView getAlertImageView(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.alertImageView;
    }

    public static View getRedDotView(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.redDotView;
    }

    public static TextView getAlertTextView(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.alertTextView;
    }

    public static ImageView getIconView(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.iconView;
    }

    public static void displayTooltip(LiveToolbarSlot liveToolbarSlot, String text, long delay) {
        liveToolbarSlot.showTooltip(text, delay);
    }

    public static Context getContext(LiveToolbarSlot toolbarSlot) {
        return toolbarSlot.context;
    }

    public static void positionTooltip(LiveToolbarSlot liveToolbarSlot, View view, View contentView, View viewArrow) {
        liveToolbarSlot.alignArrow(view, contentView, viewArrow);
    }

    public static void dismissPopupOf(LiveToolbarSlot liveToolbarSlot) {
        liveToolbarSlot.dismissPopup();
    }
}

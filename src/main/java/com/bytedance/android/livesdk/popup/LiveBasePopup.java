package com.bytedance.android.livesdk.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window around one content view, shown against an anchor view. A popup given a queue key
 * and tag by showInQueue waits its turn in LivePopupQueue; the listener given there hears when it
 * is shown.
 */
public abstract class LiveBasePopup<T extends LiveBasePopup<T>> {
    // vertical gravities of showAtLocation
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;
    // horizontal gravities of showAtLocation
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    public Context context;
    public View contentView;
    public PopupWindow popupWindow;
    public boolean outsideTouchable;
    public String queueKey;
    public String tag;
    public int priority;
    public LivePopupQueue.OnShowPopupListener onShowPopupListener;
    public PopupWindow.OnDismissListener dismissListener;

    public abstract void bindViews(View view, T basePopup);

    @SuppressWarnings("unchecked")
    public T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setContentView(View contentView) {
        this.contentView = contentView;
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return self();
    }

    /**
     * Builds the popup window from the settings given so far; the show calls that take an anchor
     * put it on screen.
     */
    public T show() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(outsideTouchable);
        popupWindow.setOnDismissListener(() -> {
            // The dismiss listener (the popup queue takes it over for queued popups) hears first.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            onDismiss();
        });
        bindViews(contentView, self());
        return self();
    }

    public T showInQueue(String queueKey, String tag, LivePopupQueue.OnShowPopupListener listener) {
        this.queueKey = queueKey;
        this.tag = tag;
        this.onShowPopupListener = listener;
        return self();
    }

    /**
     * Shows the popup against the anchor by the two gravities, moved by x and y; a queued popup
     * shows once it is at the head of its queue.
     */
    public void showAtLocation(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (LivePopupQueue.enabled && queueKey != null && tag != null) {
            LivePopupQueue.getInstance().enqueue(queueKey, self(), popup -> popup.showAtLocationNow(anchor, vertGravity, horizGravity, x, y));
        } else {
            showAtLocationNow(anchor, vertGravity, horizGravity, x, y);
        }
    }

    public void showAtLocationNow(View anchor, int vertGravity, int horizGravity, int x, int y) {
        ensureWindow();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        switch (horizGravity) {
            case HORIZONTAL_LEFT:
                x -= width;
                break;
            case HORIZONTAL_RIGHT:
                x += anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case HORIZONTAL_CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            default:
                break;
        }
        switch (vertGravity) {
            case VERTICAL_ABOVE:
                y -= height + anchor.getHeight();
                break;
            case VERTICAL_ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y -= height;
                break;
            case VERTICAL_CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            default:
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
        onShown();
    }

    public void showBelow(View anchor, int x, int y) {
        ensureWindow();
        popupWindow.showAsDropDown(anchor, x, y);
        onShown();
    }

    public void showBelowWithGravity(View anchor, int x, int y, int gravity) {
        ensureWindow();
        popupWindow.showAsDropDown(anchor, x, y, gravity);
        onShown();
    }

    /**
     * Shows the popup below the anchor by the gravity, moved by x and by y plus the extra offset.
     */
    public void showAtAnchor(View anchor, int x, int y, int gravity, int extraOffset) {
        ensureWindow();
        popupWindow.showAsDropDown(anchor, x, y + extraOffset, gravity);
        onShown();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called once the window is dismissed, after the dismiss listener.
     */
    public void onDismiss() {
    }

    public String getQueueKey() {
        return queueKey;
    }

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    public LivePopupQueue.OnShowPopupListener getOnShowPopupListener() {
        return onShowPopupListener;
    }

    public PopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void ensureWindow() {
        if (popupWindow == null) {
            show();
        }
    }

    private void onShown() {
        if (onShowPopupListener != null) {
            onShowPopupListener.onShowPopup(this);
        }
    }
}

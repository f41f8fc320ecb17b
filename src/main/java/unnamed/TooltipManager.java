package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.android.live.design.R;
import com.bytedance.android.live.design.view.OnTooltipDismissListener;
import com.bytedance.android.live.design.view.OnTooltipShowListener;

import java.util.LinkedList;

/**
 * Shows the queued tooltips one at a time: each waits until the one before it is dismissed.
 */
public final class TooltipManager {
    private static final TooltipManager INSTANCE = new TooltipManager();

    private final LinkedList<Request> queue = new LinkedList<>();
    private Request showing;
    private long lastId;

    public static TooltipManager getInstance() {
        return INSTANCE;
    }

    /**
     * One tooltip to show: what TooltipHelper lays out, and the popup once shown.
     */
    public static final class Request {
        public final long id;
        public final Context context;
        public final View anchorView;
        public final View contentView;
        public final int maxWidth;
        public final int gravity;
        public final int color;
        public final int shadowBlurRadius;
        public final int minInsetLeft;
        public final int offsetX;
        public final int offsetY;
        public final long duration;
        public OnTooltipDismissListener dismissListener;
        public final OnTooltipShowListener showListener;
        public TooltipPopupWindow popupWindow;
        public View.OnLayoutChangeListener layoutListener;

        Request(long id, TooltipParams params) {
            this.id = id;
            context = params.context;
            anchorView = params.anchorView;
            contentView = params.contentView;
            maxWidth = params.maxWidth;
            gravity = params.gravity;
            color = params.color;
            shadowBlurRadius = context.getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_shadow_blur_radius);
            minInsetLeft = params.arrowOffset;
            offsetX = params.xOffset;
            offsetY = params.yOffset;
            duration = params.duration;
            dismissListener = params.onTooltipDismissListener;
            showListener = params.onTooltipShowListener;
        }
    }

    public long add(TooltipParams params) {
        Request request = new Request(++lastId, params);
        queue.add(request);
        showNext();
        return request.id;
    }

    public void remove(long id) {
        if (showing != null && showing.id == id) {
            if (showing.popupWindow != null) {
                showing.popupWindow.dismiss();
            } else {
                showing.anchorView.removeOnLayoutChangeListener(showing.layoutListener);
                showing = null;
                showNext();
            }
            return;
        }
        queue.removeIf(request -> request.id == id);
    }

    private void showNext() {
        if (showing != null || queue.isEmpty()) {
            return;
        }
        Request request = queue.poll();
        showing = request;
        OnTooltipDismissListener listener = request.dismissListener;
        request.dismissListener = reason -> {
            if (listener != null) {
                listener.onDismiss(reason);
            }
            showing = null;
            showNext();
        };
        TooltipHelper.showWhenLaidOut(request);
    }
}

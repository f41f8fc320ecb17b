/*
 * Configures a popup panel of ActionType3 buttons by supplying its animation style, layout, icon
 * style and wrap-content height to BaseEffectPanel, and shows it just above an anchor view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.android.livesdk.R;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.List;

public class ComposeButtonListPopup extends BaseEffectPanel {
    public ComposeButtonListPopup(Context context, List<ActionType3> list, DataCenter dataCenter) {
        super(context, list, dataCenter);

    }

    @Override
    public int getAnimationStyleId() {
        return R.style.ttlive_PopupWindowAnimationStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_dialog_compose_btn_list_vigo;
    }

    @Override
    public ToolbarIconStyle getType() {
        return ToolbarIconStyle.ICON_TITLE_HORIZONTAL_OBS;
    }

    @Override
    public LinearLayout createContainer(View view) {
        // The inflated root view itself is taken as the LinearLayout container, so the layout's
        // root must be a LinearLayout or this cast fails.
        return (LinearLayout) view;
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void show(View anchorView) {
        // Showing is skipped only when the anchor's context is an Activity that is finishing; any
        // other context always proceeds.
        if (!(anchorView.getContext() instanceof Activity) || !((Activity) anchorView.getContext()).isFinishing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            // With bottom-right gravity the y offset counts up from the screen bottom, so on a
            // 2000px screen with the anchor top at 1800 the popup's bottom sits 200px plus 8dp up,
            // just above the anchor.
            showAtLocation(anchorView, Gravity.BOTTOM | Gravity.RIGHT, ScreenUtils.dpToPx(8.0f), realScreenHeight(anchorView) - location[1] + ScreenUtils.dpToPx(8.0f));
        }
    }

    /**
     * Prefers the Activity's real screen height, then the display's real size, and falls back to
     * display metrics when the view has no display.
     */
    private int realScreenHeight(View anchorView) {
        if (context instanceof Activity) {
            return ScreenUtils.getRealScreenHeight((Activity) context);
        }
        Display display = anchorView.getDisplay();
        if (display == null) {
            return anchorView.getResources().getDisplayMetrics().heightPixels;
        }
        Point size = new Point();
        display.getRealSize(size);
        return size.y;
    }

    @Override
    public int getPanelHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}

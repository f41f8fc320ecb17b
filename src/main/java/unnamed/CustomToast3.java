/*
 * Shows a short text message near the top of the screen, using one inflated layout_toast view on
 * either of two paths. With an Activity context, the view becomes the content of this PopupWindow,
 * which is faded in over the decor view and dismissed later on timers. With any other context, the
 * view is handed to a system Toast instead. The constructor inflates and binds the views.
 * configure then sets the style and offset and calls showMessage, which picks the path. yOffset is
 * static, so the most recent configure call sets it for every instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.R;

public class CustomToast3 extends PopupWindow {
    public ImageView iconView;
    public TextView contentText;
    public Context context;
    /**
     * 0 keeps the popup fully visible for 1500 ms before it fades out; any other value keeps it
     * for 2000 ms.
     */
    public int duration;
    public RelativeLayout rootLayout;
    /**
     * 1 selects the bottom style: the flat ToastDefault colour with no side margins; other values
     * use the uikit_bg_toast_default drawable with 16dp side margins.
     */
    public int style;
    public View toastView;
    /**
     * Pixels, computed by setYOffset as 52dp plus the caller's extra offset; both display paths
     * read it.
     */
    public static int yOffset = 0;

    public CustomToast3(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public static void animate(CustomToast3 customToast, boolean show) {
        customToast.animateVisibility(show);
    }

    /**
     * Gives access to the root layout, whose alpha showMessage and showToast change.
     */
    public static RelativeLayout getRootLayout(CustomToast3 customToast3) {
        return customToast3.rootLayout;
    }

    public final boolean hasActivityContext() {
        Context context = this.context;
        return context != null && (context instanceof Activity);
    }

    public final void initView() {
        this.toastView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_toast, null);
        // Only an Activity context makes this popup host the view; otherwise the view stays
        // unattached until showMessage gives it to a Toast.
        if (hasActivityContext()) {
            setupWindow(this.toastView);
        }
        bindViews(this.toastView);
    }

    public final boolean isBottomStyle() {
        return this.style == 1;
    }

    public final void setupWindow(View view) {
        setContentView(view);
        setWidth(UIUtils.getScreenWidth(this.context));
        // The popup neither takes focus nor receives touches.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.uikit_transparent)));
        setFocusable(false);
        setOutsideTouchable(true);
        // With touch disabled, touches pass through to the window behind the popup.
        setTouchable(false);
        setAnimationStyle(R.style.dialogWindowAnim);
        update();
    }

    public final void showMessage(String text, int duration, int showType) {
        // Messages of type 2 are only shown when the throttle lets them through.
        if (!ClickThrottle.getInstance().shouldRequest(text) && showType == 2) {
            return;
        }
        this.contentText.setText(text);
        this.duration = duration;
        // 16dp in pixels, e.g. 48 px at density 3.
        int margin = (int) UIUtils.dip2Px(this.context, 16.0f);
        // The cast requires rl_rootview's parent in layout_toast to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.rootLayout.getLayoutParams();
        if (!isBottomStyle()) {
            layoutParams.setMargins(margin, 0, margin, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        if (hasActivityContext()) {
            showToast();
            return;
        }
        // showToast sets alpha to 0 before its fade-in, and the Toast path has no fade, so the
        // view is made fully visible here.
        this.rootLayout.setAlpha(1.0f);
        Toast toast = new Toast(this.context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The Toast always uses LENGTH_SHORT and ignores this.duration; it sits yOffset pixels
        // below the top and stretches across the width.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, yOffset);
        toast.setView(this.toastView);
        toast.show();
    }

    public final void showToast() {
        try {
            // A popup that is already showing is left alone, but its text was already replaced in
            // showMessage, and its timers are not restarted.
            if (this.context == null || isShowing()) {
                return;
            }
            this.rootLayout.setAlpha(0.0f);
            // E.g. at density 2 with extraOffset 0, yOffset is 104 px, so with a 50 px status bar
            // the popup sits 154 px from the top.
            showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.TOP, 0, yOffset + UIUtils.statusBarHeight(this.context));
            animate(this, true);
            // Total time on screen is the delay here (1500 or 2000 ms) plus the 1500 ms fade-out
            // wait, e.g. 3500 ms when duration is non-zero.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animate(CustomToast3.this, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast3.this.dismiss();
                        }
                    }, 1500L);
                }
            }, this.duration == 0 ? 1500 : 2000);
        } catch (Exception ignored) {
        }
    }

    public static CustomToast3 create(Context context) {
        return new CustomToast3(context);
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from removing the window is discarded, so callers never see a dismiss
            // failure.
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * The order matters: style must be set before isBottomStyle is read, and yOffset before
     * showMessage, because both display paths read it; extraOffset is in pixels.
     */
    public CustomToast3 configure(String text, int duration, int style, int extraOffset, int showType) {
        this.style = style;
        setYOffset(extraOffset);
        if (isBottomStyle()) {
            this.rootLayout.setBackgroundColor(this.context.getResources().getColor(R.color.ToastDefault));
        } else {
            this.rootLayout.setBackgroundResource(R.drawable.uikit_bg_toast_default);
        }
        // No icon is shown.
        this.iconView.setVisibility(View.GONE);
        showMessage(text, duration, showType);
        return this;
    }

    public void setYOffset(int extraOffset) {
        // The value is recomputed on each call rather than added to, e.g. density 2 and
        // extraOffset 10 give 114.
        yOffset = (int) UIUtils.dip2Px(this.context, 52.0f);
        yOffset += extraOffset;
    }

    public final void bindViews(View view) {
        // A null view leaves all three view fields null.
        if (view == null) {
            return;
        }
        this.rootLayout = view.findViewById(R.id.rl_rootview);
        this.iconView = view.findViewById(R.id.iv_icon);
        this.contentText = view.findViewById(R.id.tv_content);
    }

    public final void postAnimation(boolean show) {
        new Handler().postDelayed(new ToastAnimatorRunnable(this, show), 5L);
    }

    public final void animateVisibility(boolean show) {
        postAnimation(show);
    }
}

/*
 * Shows a text tooltip bubble as a PopupWindow dropped below an anchor view, using a blue or black
 * drawable set. The anchor is held weakly, and show does nothing once it is gone. show builds a
 * TooltipBubbleView, measures it against the window's decor view, shows the popup, then picks the
 * top or bottom pointer depending on whether the popup landed above the anchor. A scroll listener
 * on the anchor's view tree repeats that pointer choice while the popup is showing. dismiss,
 * reached by timeout, by a tap on the bubble or by a caller, detaches that listener and closes the
 * popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.login.R;

import java.lang.ref.WeakReference;

public class ToolTipPopup {
    public final String text;
    /**
     * Weak so the popup does not keep the anchor view, and through it its Activity, alive; each
     * use re-reads get() and skips the work on null.
     */
    public final WeakReference<View> anchorRef;
    /**
     * Taken from the anchor at construction; show casts it to Activity to reach the window's decor
     * view.
     */
    public final Context context;
    /**
     * Null until show runs, which is why dismiss and updateArrow check it first.
     */
    public PopupWindow popupWindow;
    public TooltipBubbleView tooltipView;
    public TooltipStyle style;
    /**
     * Zero or below means no timer is posted, so the bubble stays until tapped or dismissed; the
     * default is 6000 ms.
     */
    public long timeoutMillis;
    /**
     * Built once in the constructor so the same instance can later be passed to
     * removeOnScrollChangedListener; a fresh listener would never match the registered one.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public ToolTipPopup(String text, View anchor) {
        this.style = TooltipStyle.BLUE;
        this.timeoutMillis = 6000L;
        this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            public void onScrollChanged() {
                // Scrolling can make the popup move above or below the anchor, so the pointer is
                // chosen again on each scroll while it is showing.
                if ((ToolTipPopup.this.anchorRef.get() != null) && (ToolTipPopup.this.popupWindow != null)) {
                    if (ToolTipPopup.this.popupWindow.isShowing()) {
                        if (ToolTipPopup.this.popupWindow.isAboveAnchor()) {
                            ToolTipPopup.this.tooltipView.showBottomPointer();
                        } else {
                            ToolTipPopup.this.tooltipView.showTopPointer();
                        }
                    }
                }
            }
        };
        this.text = text;
        this.anchorRef = new WeakReference<>(anchor);
        this.context = anchor.getContext();
    }

    public void setStyle(ToolTipPopup.TooltipStyle style) {
        this.style = style;
    }

    public void setDisplayDuration(long displayDuration) {
        this.timeoutMillis = displayDuration;
    }

    public void show() {
        if (this.anchorRef.get() != null) {
            this.tooltipView = new TooltipBubbleView(this.context);
            ((TextView) this.tooltipView.findViewById(R.id.com_facebook_tooltip_bubble_view_text_body)).setText(this.text);
            if (this.style == TooltipStyle.BLUE) {
                this.tooltipView.bodyFrame.setBackgroundResource(R.drawable.com_facebook_tooltip_blue_background);
                this.tooltipView.bottomPointer.setImageResource(R.drawable.com_facebook_tooltip_blue_bottomnub);
                this.tooltipView.topPointer.setImageResource(R.drawable.com_facebook_tooltip_blue_topnub);
                this.tooltipView.closeButton.setImageResource(R.drawable.com_facebook_tooltip_blue_xout);
            } else {
                this.tooltipView.bodyFrame.setBackgroundResource(R.drawable.com_facebook_tooltip_black_background);
                this.tooltipView.bottomPointer.setImageResource(R.drawable.com_facebook_tooltip_black_bottomnub);
                this.tooltipView.topPointer.setImageResource(R.drawable.com_facebook_tooltip_black_topnub);
                this.tooltipView.closeButton.setImageResource(R.drawable.com_facebook_tooltip_black_xout);
            }

            View decorView = ((Activity) this.context).getWindow().getDecorView();
            int decorViewWidth = decorView.getWidth();
            int decorViewHeight = decorView.getHeight();
            // Registered before the popup appears; addScrollListener removes any earlier
            // registration first, so calling show again does not stack listeners.
            this.addScrollListener();
            // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode, so the bubble wraps its content
            // but is capped at the decor view's width and height; the measured size then sizes the
            // PopupWindow.
            this.tooltipView.measure(View.MeasureSpec.makeMeasureSpec(decorViewWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(decorViewHeight, Integer.MIN_VALUE));
            this.popupWindow = new PopupWindow(this.tooltipView, this.tooltipView.getMeasuredWidth(), this.tooltipView.getMeasuredHeight());
            this.popupWindow.showAsDropDown(this.anchorRef.get());
            // Has to follow showAsDropDown, since isAboveAnchor only reflects the placement once
            // the popup is showing, for example when there was no room below the anchor.
            this.updateArrow();
            if (this.timeoutMillis > 0L) {
                // Posted on the bubble view itself, so the delayed dismiss runs on that view's UI
                // thread after timeoutMillis.
                this.tooltipView.postDelayed(new Runnable() {
                    public void run() {
                        ToolTipPopup.this.dismiss();
                    }
                }, this.timeoutMillis);
            }

            this.popupWindow.setTouchable(true);
            // A tap anywhere on the bubble, not only on the close image, dismisses it.
            this.tooltipView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ToolTipPopup.this.dismiss();
                }
            });
        }
    }

    public void dismiss() {
        // Runs before the null check so the anchor's view tree stops calling the listener even
        // when the popup was never shown.
        this.removeScrollListener();
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }

    }

    public final void addScrollListener() {
        this.removeScrollListener();
        if (this.anchorRef.get() != null) {
            this.anchorRef.get().getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        }

    }

    public final void removeScrollListener() {
        if (this.anchorRef.get() != null) {
            this.anchorRef.get().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        }

    }

    public final void updateArrow() {
        if (this.popupWindow != null) {
            if (this.popupWindow.isShowing()) {
                if (this.popupWindow.isAboveAnchor()) {
                    this.tooltipView.showBottomPointer();
                } else {
                    this.tooltipView.showTopPointer();
                }
            }
        }
    }

    /**
     * Chooses which drawable set show applies; any value other than BLUE gets the black set.
     */
    public static enum TooltipStyle {
        BLUE,
        BLACK;

        private TooltipStyle() {
        }
    }

    public class TooltipBubbleView extends FrameLayout {
        public View bodyFrame;
        public ImageView topPointer;
        public ImageView bottomPointer;
        public ImageView closeButton;

        public TooltipBubbleView(Context context) {
            super(context);
            this.initViews();
        }

        /**
         * Inflates the bubble layout into this frame and caches the four child views that show
         * styles and the pointer methods toggle.
         */
        public final void initViews() {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            inflater.inflate(R.layout.com_facebook_tooltip_bubble, this);
            this.topPointer = (ImageView) this.findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer);
            this.bottomPointer = (ImageView) this.findViewById(R.id.com_facebook_tooltip_bubble_view_bottom_pointer);
            this.bodyFrame = this.findViewById(R.id.com_facebook_body_frame);
            this.closeButton = (ImageView) this.findViewById(R.id.com_facebook_button_xout);
        }

        public void showBottomPointer() {
            // INVISIBLE keeps the hidden pointer's space, so the body does not shift.
            this.topPointer.setVisibility(View.INVISIBLE);
            this.bottomPointer.setVisibility(View.VISIBLE);
        }

        /**
         * Used when the popup sits below the anchor, so the pointer on top aims up at it.
         */
        public void showTopPointer() {
            this.topPointer.setVisibility(View.VISIBLE);
            this.bottomPointer.setVisibility(View.INVISIBLE);
        }
    }
}

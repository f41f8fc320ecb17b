/*
 * Builds, positions and shows a tooltip popup beside an anchor view, and offers entry points to
 * enqueue and dismiss tooltips. Text tooltips are built and handed to enqueue, which passes them
 * to TooltipManager and returns its id. showWhenLaidOut waits until the anchor has a layout, then
 * calls showPopup. showPopup measures a TooltipOutlineLayout inside the window's visible frame,
 * computes an offset from the anchor for the gravity, and shows a TooltipPopupWindow. The request
 * object carries the shared state: its layoutListener while waiting, its popupWindow once shown,
 * and its listeners, which are notified on show and dismiss.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.core.widget.PopupWindowCompat;

import com.bytedance.android.live.design.R;
import com.bytedance.android.live.design.view.TooltipOutlineLayout;

/**
 * Stateless static helpers for the tooltip package, limited to library use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TooltipHelper {

    public static void show(TooltipManager.Request request) {
        showPopup(request);
    }

    /**
     * On API 23 and later, entry and exit use TooltipTransition, scaled around the container's
     * pivot point with durations from resources. Older versions choose a window animation style by
     * the tooltip's physical side. A gravity that is not one of the four sides leaves the style
     * unchanged.
     */
    public static void applyAnimationStyle(Context context, TooltipPopupWindow popupWindow, PointF pivotPoint, int gravity, boolean isRtl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int alphaDuration = context.getResources().getInteger(R.integer.ttlive_tooltip_alpha_anim_duration);
            int scaleDuration = context.getResources().getInteger(R.integer.ttlive_tooltip_scale_anim_duration);
            popupWindow.setEnterTransition(new TooltipTransition(alphaDuration, scaleDuration, pivotPoint.x, pivotPoint.y, true));
            popupWindow.setExitTransition(new TooltipTransition(alphaDuration, scaleDuration, pivotPoint.x, pivotPoint.y, false));
            // 0 sets no window animation, so only the transitions play.
            popupWindow.setAnimationStyle(0);
        } else {
            // The tooltip sits physically to the left for START in LTR or END in RTL; the mirrored
            // pair below means the right side.
            if (gravity == Gravity.START && !isRtl || gravity == Gravity.END && isRtl) {
                popupWindow.setAnimationStyle(R.style.Animation_TTLive_Tooltip_Left);
            }
            if (gravity == Gravity.START && isRtl || gravity == Gravity.END && !isRtl) {
                popupWindow.setAnimationStyle(R.style.Animation_TTLive_Tooltip_Right);
            }
            if (gravity == Gravity.BOTTOM) {
                popupWindow.setAnimationStyle(R.style.Animation_TTLive_Tooltip_Bottom);
            }
            if (gravity == Gravity.TOP) {
                popupWindow.setAnimationStyle(R.style.Animation_TTLive_Tooltip_Top);
            }
        }
    }

    /**
     * Only positive ids reach the manager; the 0 that enqueue returns on rejection does nothing
     * here.
     */
    public static void dismissById(long id) {
        if (isValidId(id)) {
            TooltipManager.getInstance().remove(id);
        }
    }

    public static long showTextTooltip(Context context, View anchorView,
                                       CharSequence text) {
        TextTooltip tooltip = new TextTooltip.TextTooltipBuilder()
                .context(context)
                .anchorView(anchorView)
                .setText(text)
                .build();
        return enqueue(tooltip);
    }

    public static long showTextTooltipWithDuration(Context context, View anchorView,
                                                   CharSequence text, long duration) {
        TextTooltip tooltip = new TextTooltip.TextTooltipBuilder()
                .context(context)
                .anchorView(anchorView)
                .setText(text)
                .duration(duration)
                .build();
        return enqueue(tooltip);
    }

    /**
     * Rejects the tooltip with id 0 if it or any of its context, anchor view or content view is
     * null; otherwise the id comes from the manager.
     */
    public static long enqueue(TextTooltip tooltip) {
        if (tooltip != null && tooltip.context != null && tooltip.anchorView != null &&
                tooltip.contentView != null) {
            return TooltipManager.getInstance().add(tooltip);
        }
        return 0L;
    }

    /**
     * Uses the anchor's root view when that root is an application-type window. Otherwise it
     * unwraps the context chain to an Activity and uses that window's decor view, falling back to
     * the root view when no Activity is found.
     */
    public static View findWindowDecorView(View view) {
        View rootView = view.getRootView();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams &&
                ((WindowManager.LayoutParams) layoutParams).type == WindowManager
                        .LayoutParams.TYPE_APPLICATION) {
            return rootView;
        }
        Context context = view.getContext();
        // Each pass strips one ContextWrapper layer; the loop ends at the first context that is
        // not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                return window.getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return rootView;
    }

    /**
     * Sets only the offsets side facing the anchor, chosen by gravity and layout direction; every
     * other side keeps the caller's value. For BOTTOM with displayFrame.top 50 and minInset.top
     * 20: an anchor bottom of 60 is at or above 70, so top becomes 20. An anchor bottom of 200
     * with resolvedInset.top 30 gives min(150, 30) = 30.
     */
    public static void clampAnchorRect(int gravity, boolean isRtl, Rect anchorRect, Rect offsets,
                                       Rect minInset, Rect resolvedInset, Rect displayFrame) {
        if (gravity == Gravity.START && !isRtl || gravity == Gravity.END && isRtl) {
            if (anchorRect.left >= displayFrame.right - minInset.right) {
                offsets.right = minInset.right;
            } else {
                offsets.right = Math.min(displayFrame.right - anchorRect.left, resolvedInset.right);
            }
        }
        if (gravity == Gravity.START && isRtl || gravity == Gravity.END && !isRtl) {
            if (anchorRect.right <= displayFrame.left + minInset.left) {
                offsets.left = minInset.left;
            } else {
                offsets.left = Math.min(anchorRect.right - displayFrame.left, resolvedInset.left);
            }
        }
        if (gravity == Gravity.BOTTOM) {
            if (anchorRect.bottom <= displayFrame.top + minInset.top) {
                offsets.top = minInset.top;
            } else {
                offsets.top = Math.min(anchorRect.bottom - displayFrame.top, resolvedInset.top);
            }
        }
        if (gravity == Gravity.TOP) {
            if (anchorRect.top >= displayFrame.bottom - minInset.bottom) {
                offsets.bottom = minInset.bottom;
            } else {
                offsets.bottom = Math.min(displayFrame.bottom - anchorRect.top, resolvedInset.bottom);
            }
        }
    }

    /**
     * Moves x away from the anchor toward the tooltip's physical side: left subtracts, right adds,
     * TOP and BOTTOM leave it alone. For example, 0 with a gap of 8 for START in LTR gives -8.
     */
    public static int offsetX(int offsetX, int tooltipOffset, int gravity, boolean isRtl) {
        if (gravity == Gravity.START && !isRtl || gravity == Gravity.END && isRtl) {
            offsetX -= tooltipOffset;
        } else if (gravity == Gravity.START && isRtl || gravity == Gravity.END && !isRtl) {
            offsetX += tooltipOffset;
        }
        return offsetX;
    }

    /**
     * TOP moves y up by the gap and BOTTOM moves it down; isRtl plays no part here.
     */
    public static int offsetY(int offsetY, int tooltipOffset, int gravity, boolean isRtl) {
        if (gravity == Gravity.TOP) {
            offsetY -= tooltipOffset;
        } else if (gravity == Gravity.BOTTOM) {
            offsetY += tooltipOffset;
        }
        return offsetY;
    }

    /**
     * Shows at once if the anchor is already laid out. Otherwise it installs a one-shot
     * layout-change listener, stored on the request, that shows the tooltip on the next layout
     * pass.
     */
    public static void showWhenLaidOut(TooltipManager.Request request) {
        if (ViewCompat.isLaidOut(request.anchorView)) {
            showPopup(request);
        } else {
            request.layoutListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The field is cleared before showing, so the request no longer appears to be
                    // waiting for layout.
                    request.layoutListener = null;
                    TooltipHelper.show(request);
                    request.anchorView.removeOnLayoutChangeListener(this);
                }
            };
            request.anchorView.addOnLayoutChangeListener(request.layoutListener);
        }
    }

    /**
     * Ids are positive; 0 and negative values are treated as no tooltip.
     */
    public static boolean isValidId(long id) {
        return id > 0;
    }

    @SuppressLint("RtlHardcoded")
    public static void showPopup(final TooltipManager.Request request) {
        // The visible frame of this decor view bounds both the measurement and the final position.
        final View decorView = findWindowDecorView(request.anchorView);
        int[] location = new int[2];
        request.anchorView.getLocationOnScreen(location);
        boolean isRtl = ViewCompat.getLayoutDirection(request.anchorView) == ViewCompat
                .LAYOUT_DIRECTION_RTL;
        Rect displayFrame = new Rect();
        // Screen coordinates of the window's visible area, so the anchor's on-screen location can
        // be compared with it directly.
        decorView.getWindowVisibleDisplayFrame(displayFrame);
        // Anchor bounds in screen coordinates, before any offsets.
        final Rect anchorRect = new Rect(location[0], location[1], location[0] + request.anchorView
                .getWidth(), location[1] + request.anchorView.getHeight());
        final TooltipOutlineLayout container = new TooltipOutlineLayout(request.context);
        container.setMaxWidth(request.maxWidth);
        container.setAnchorView(request.anchorView);
        container.setGravity(request.gravity);
        container.setParentBounds(displayFrame);
        container.setFillColor(request.color);
        container.setShadowBlurRadius(request.shadowBlurRadius);
        container.setMinInsetLeft(request.minInsetLeft);
        container.addView(request.contentView);
        Rect anchorFrame = new Rect();
        // A copy of the visible frame, used only as the size limit when measuring.
        anchorFrame.set(displayFrame);
        // The gap from resources is added on the tooltip's side on top of the request's own
        // offsets.
        int currentOffsetPx = request.context.getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_offset);
        int offsetX = offsetX(request.offsetX, currentOffsetPx, request.gravity, isRtl);
        int offsetY = offsetY(request.offsetY, currentOffsetPx, request.gravity, isRtl);
        // The container receives the anchor shifted by the combined offsets, not its raw bounds.
        anchorRect.left += offsetX;
        anchorRect.right += offsetX;
        anchorRect.top += offsetY;
        anchorRect.bottom += offsetY;
        container.setAnchorRect(anchorRect);
        // -1 stays on the three sides clampAnchorRect does not assign.
        Rect offsets = new Rect(-1, -1, -1, -1);
        clampAnchorRect(request.gravity, isRtl, anchorRect, offsets, container.getMinInset(),
                container.getResolvedInset(), displayFrame);
        container.setOffsets(offsets);
        // AT_MOST lets the container size itself to its content, but never larger than the visible
        // frame.
        container.measure(View.MeasureSpec.makeMeasureSpec(anchorFrame.width(), View.MeasureSpec
                        .AT_MOST),
                View.MeasureSpec.makeMeasureSpec(anchorFrame.height(), View.MeasureSpec
                        .AT_MOST));

        int x, y;
        final TooltipPopupWindow popupWindow = new TooltipPopupWindow(container);
        popupWindow.setWidth(container.getMeasuredWidth());
        popupWindow.setHeight(container.getMeasuredHeight());
        applyAnimationStyle(request.context, (TooltipPopupWindow) popupWindow, container
                .getPivotPoint(), request.gravity, isRtl);
        // A non-null background together with outside touchability lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        Rect contentInset = container.getContentInset();

        // x and y are measured from the anchor's bottom-left corner, matching showAsDropDown
        // below. The content insets are subtracted so the content box, not the container edge,
        // lines up with the anchor. For TOP with measured width 200, insets 10 and 10 and anchor
        // width 100: x = offsetX - 10 - 40 = offsetX - 50, centering the content over the anchor.
        switch (request.gravity) {
            case Gravity.TOP:
                x = offsetX - contentInset.left - (container.getMeasuredWidth() - contentInset
                        .left - contentInset.right - request.anchorView.getWidth()) / 2;
                // This climbs from the anchor's bottom past its height and the container's height,
                // then adds back the bottom inset so the content ends at the anchor's top.
                y = offsetY - request.anchorView.getHeight() - container.getMeasuredHeight() +
                        contentInset.bottom;
                break;
            case Gravity.BOTTOM:
                x = offsetX - contentInset.left - (container.getMeasuredWidth() - contentInset
                        .left - contentInset.right - request.anchorView.getWidth()) / 2;
                // BOTTOM starts the content right at the anchor's bottom; the gap is already
                // inside offsetY.
                y = offsetY - contentInset.top;
                break;
            case Gravity.START:
                if (isRtl) {
                    x = offsetX + request.anchorView.getWidth() - contentInset.left;
                } else {
                    x = offsetX - container.getMeasuredWidth() + contentInset.right;
                }
                // Centers vertically: with height 80, insets 10 and 10 and anchor height 40, y =
                // offsetY - 60. The content centre then lands at offsetY - 20, the anchor's
                // centre.
                y = offsetY - contentInset.top - (container.getMeasuredHeight() - contentInset
                        .top - contentInset.bottom + request.anchorView.getHeight()) / 2;
                break;
            case Gravity.END:
                if (isRtl) {
                    x = offsetX - container.getMeasuredWidth() + contentInset.right;
                } else {
                    x = offsetX + request.anchorView.getWidth() - contentInset.left;
                }
                y = offsetY - contentInset.top - (container.getMeasuredHeight() - contentInset
                        .top - contentInset.bottom + request.anchorView.getHeight()) / 2;
                break;
            default:
                // Any other gravity is placed like BOTTOM.
                x = offsetX - contentInset.left - (container.getMeasuredWidth() - contentInset
                        .left - contentInset.right - request.anchorView.getWidth()) / 2;
                y = offsetY - contentInset.top;
                break;
        }

        // The popup box, the unshifted anchor's left + x and bottom + y at the measured size, is
        // shifted back inside displayFrame. If it is too large for the frame, the left and top
        // edges are kept.
        int anchorLeft = anchorRect.left - offsetX;
        int anchorBottom = anchorRect.bottom - offsetY;
        // For example, with displayFrame.left 0, anchorLeft 20 and x of -50, x becomes -20 so the
        // popup's left edge sits at 0.
        if (anchorLeft + x < displayFrame.left) {
            x = displayFrame.left - anchorLeft;
        } else if (anchorLeft + x + container.getMeasuredWidth() > displayFrame.right) {
            x = displayFrame.right - anchorLeft - container.getMeasuredWidth();
        }
        if (anchorBottom + y < displayFrame.top) {
            y = displayFrame.top - anchorBottom;
        } else if (anchorBottom + y + container.getMeasuredHeight() > displayFrame.bottom) {
            y = displayFrame.bottom - anchorBottom - container.getMeasuredHeight();
        }

        // Dismisses the tooltip if the anchor leaves its window while the tooltip is shown.
        final View.OnAttachStateChangeListener dismissByDetachListener = new View
                .OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Do nothing
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 2: the anchor view was detached from its window
                ((TooltipPopupWindow) popupWindow).setDismissReason(2);
                popupWindow.dismiss();
            }
        };
        request.anchorView.addOnAttachStateChangeListener(dismissByDetachListener);
        final Runnable autoDismissRunnable;
        // Set auto dismiss timer
        if (request.duration > 0) {
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    // 1: the display duration ran out
                    ((TooltipPopupWindow) popupWindow).setDismissReason(1);
                    popupWindow.dismiss();
                }
            };
            request.anchorView.postDelayed(autoDismissRunnable, request.duration);
        } else {
            autoDismissRunnable = null;
        }
        // Set dismiss listener
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Cancels the pending timer and drops the detach listener so neither fires after
                // dismissal. The caller's listener then receives whichever reason the dismissing
                // path set.
                request.anchorView.removeCallbacks(autoDismissRunnable);
                request.anchorView.removeOnAttachStateChangeListener(dismissByDetachListener);
                if (request.dismissListener != null) {
                    request.dismissListener.onDismiss(((TooltipPopupWindow) popupWindow)
                            .getDismissReason());
                }
            }
        });
        // The popup is stored on the request and the show listener runs before the popup is
        // actually displayed.
        request.popupWindow = popupWindow;
        if (request.showListener != null) {
            request.showListener.onShow();
        }
        // Offsets are relative to the anchor view's bottom-left corner.
        PopupWindowCompat.showAsDropDown(popupWindow, request.anchorView, x, y, Gravity.LEFT);
    }
}

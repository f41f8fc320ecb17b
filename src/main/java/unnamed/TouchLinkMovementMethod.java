/*
 * Link touch handling for TextViews holding TouchableSpan links: a press on a span marks it
 * pressed, selects its text and schedules a long-press callback after 500 ms; moving off the span
 * cancels the press, and lifting on it calls the span's onClick. All state lives in static fields,
 * so every view that uses this method shares one pressed span and one pending callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bytedance.common.widget.link.TextViewFixSpanTouchConsume;

public final class TouchLinkMovementMethod extends LinkMovementMethod {
    public static final TouchLinkMovementMethod instance = new TouchLinkMovementMethod();

    /**
     * Kept so that a new press can cancel the callback posted by the previous one.
     */
    public static Runnable pendingRunnable = null;
    public static TouchableSpan pressedSpan = null;
    public static boolean longPressActive = false;

    public final TouchableSpan findClickableSpan(TextView textView, Spannable buffer, MotionEvent event) {
        // Maps the touch to text coordinates: with x 120, left padding 20 and scrollX 0, realX is
        // 100.
        int leftX = ((int) event.getX()) - textView.getTotalPaddingLeft();
        int topY = ((int) event.getY()) - textView.getTotalPaddingTop();
        int realX = leftX + textView.getScrollX();
        int realY = topY + textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(realY);
        int offset;
        try {
            offset = layout.getOffsetForHorizontal(line, (float) realX);
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
        // An offset at or past the line end means the touch lies right of the last character, so
        // no span counts as hit.
        if (offset >= layout.getLineEnd(line)) {
            return null;
        }
        TouchableSpan[] link = buffer.getSpans(offset, offset, TouchableSpan.class);
        Intrinsics.checkNotNullExpressionValue(link, "link");
        // When spans overlap the offset, the first one found is used.
        if (!(link.length == 0)) {
            return ArraysKt.first(link);
        }
        return null;
    }

    public final boolean isLongPressActive() {
        return longPressActive;
    }

    public final void setLongPressActive(boolean active) {
        longPressActive = active;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(spannable, "spannable");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            TouchableSpan findClickableSpan = findClickableSpan(textView, spannable, motionEvent);
            pressedSpan = findClickableSpan;
            if (findClickableSpan != null) {
                Intrinsics.checkNotNull(findClickableSpan);
                findClickableSpan.setPressed(true);
                longPressActive = true;
                Runnable runnable = pendingRunnable;
                if (runnable != null) {
                    // Cancels the previous press's callback so only one long-press can fire.
                    GestureUtils.getMainHandler().removeCallbacks(runnable);
                }
                Handler b = GestureUtils.getMainHandler();
                LongPressRunnable longPressRunnable = new LongPressRunnable(textView, spannable);
                pendingRunnable = longPressRunnable;
                Unit unit = Unit.INSTANCE;
                // The long-press runs after 500 ms on the main handler unless cancelled by a later
                // press.
                b.postDelayed(longPressRunnable, 500);
                // Selecting the span's range highlights the pressed link.
                Selection.setSelection(spannable, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan));
                if (textView instanceof TextViewFixSpanTouchConsume) {
                    ((TextViewFixSpanTouchConsume) textView).setLinkHit(true);
                }
            } else {
                // A touch outside any link also marks a long press and schedules
                // PendingPressRunnable, on a handler bound to the current thread's looper.
                longPressActive = true;
                new Handler().postDelayed(new PendingPressRunnable(textView), 500);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableSpan findClickableSpan2 = findClickableSpan(textView, spannable, motionEvent);
            TouchableSpan touchableSpan = pressedSpan;
            // Dragging onto other text or another span drops the pressed state and selection.
            if (touchableSpan != null && !Intrinsics.areEqual(touchableSpan, findClickableSpan2)) {
                TouchableSpan touchableSpan2 = pressedSpan;
                Intrinsics.checkNotNull(touchableSpan2);
                touchableSpan2.setPressed(false);
                pressedSpan = null;
                longPressActive = false;
                Selection.removeSelection(spannable);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            TouchableSpan touchableSpan3 = pressedSpan;
            if (touchableSpan3 != null) {
                Intrinsics.checkNotNull(touchableSpan3);
                // The click fires on lift only if the finger stayed on the pressed span through
                // every move.
                touchableSpan3.onClick(textView);
                TouchableSpan touchableSpan4 = pressedSpan;
                Intrinsics.checkNotNull(touchableSpan4);
                touchableSpan4.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(spannable);
            } else if (longPressActive) {
                longPressActive = false;
            }
        } else {
            // Any other action, such as a cancel, clears the press state and selection.
            longPressActive = false;
            TouchableSpan touchableSpan5 = pressedSpan;
            if (touchableSpan5 != null) {
                Intrinsics.checkNotNull(touchableSpan5);
                touchableSpan5.setPressed(false);
                super.onTouchEvent(textView, spannable, motionEvent);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Always reports the event as consumed, whether or not a link was touched.
        return true;
    }
}

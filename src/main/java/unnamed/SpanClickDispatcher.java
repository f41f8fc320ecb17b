package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the clickable spans of a text view take taps, handing each tapped span to onSpanClick.
 */
public class SpanClickDispatcher extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length > 0) {
                onSpanClick(widget, spans[0]);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * A span was tapped: runs its own click.
     */
    public void onSpanClick(TextView tv, ClickableSpan clickableSpan) {
        clickableSpan.onClick(tv);
    }
}

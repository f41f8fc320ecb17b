/*
 * Styles one link inside spanned text and reports taps on it, taking every visual setting and both
 * listeners from a TextLink. The pressed state inherited from TouchableSpan chooses between normal
 * and pressed colours each time the span is drawn, and click and long-click callbacks receive the
 * link's text before the superclass handlers run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;

import com.bytedance.common.widget.link.OnClickTextListener;
import com.bytedance.common.widget.link.OnLongClickTextListener;

public final class LinkClickableSpan extends TouchableSpan {

    /**
     * Read again on every draw and click, so changes to the link take effect on the next redraw or
     * tap.
     */
    public final TextLink link;


    public LinkClickableSpan(final TextLink link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    @Override
    public void onLongClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // A link with null text calls no listener, but the superclass long-click handling still
        // runs.
        if (this.link.getText() != null) {
            final OnLongClickTextListener listener = this.link.getLongClickListener();
            if (listener != null) {
                final String text = this.link.getText();
                Intrinsics.checkNotNull(text);
                listener.onLongClick(text);
            }
        }
        super.onLongClick(view);
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // A tap that ViewUtilsKt reports as a double click returns early, skipping both the
        // listener and super.onClick.
        if (ViewUtilsKt.isDoubleClick(view)) {
            return;
        }
        if (this.link.getText() != null) {
            final OnClickTextListener listener = this.link.getClickListener();
            if (listener != null) {
                final String text = this.link.getText();
                Intrinsics.checkNotNull(text);
                listener.onClick(text);
            }
        }
        super.onClick(view);
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(this.link.isUnderline());
        // From API 29, Typeface.create takes an explicit weight, 600 for bold and 400 for regular;
        // older versions fall back to fake bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int n;
            if (this.link.isBold()) {
                n = 600;
            }
            else {
                n = 400;
            }
            textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), n, false));
        }
        else {
            textPaint.setFakeBoldText(this.link.isBold());
        }
        int color;
        // A pressed colour of 0 counts as unset, so a pressed link with no pressed colour keeps
        // its normal text colour.
        if (this.isPressed() && this.link.getPressedTextColor() != 0) {
            color = this.link.getPressedTextColor();
        }
        else {
            color = this.link.getTextColor();
        }
        textPaint.setColor(color);
        int bgColor;
        if (this.isPressed()) {
            bgColor = this.link.getPressedBackgroundColor();
        }
        else {
            // Resetting to 0 when not pressed clears the highlight left by an earlier pressed
            // draw.
            bgColor = 0;
        }
        textPaint.bgColor = bgColor;
        final Typeface typeface = this.link.getTypeface();
        if (typeface != null) {
            // A typeface set on the link is applied last and replaces the weighted one chosen
            // above, so boldness then depends on that typeface.
            textPaint.setTypeface(typeface);
        }
    }
}

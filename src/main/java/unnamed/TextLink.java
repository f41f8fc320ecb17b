/*
 * A mutable holder of one link's text, colours, font style and click handlers. The constructor
 * sets only the text, so every other field keeps its default (0, false or null) until it is
 * assigned directly.
 */
package unnamed;

import android.graphics.Typeface;

import com.bytedance.common.widget.link.OnClickTextListener;
import com.bytedance.common.widget.link.OnLongClickTextListener;

/**
 * One link inside a text: its text, look and listeners.
 */
public class TextLink {
    public String text;
    public int textColor;
    public int pressedTextColor;
    public int pressedBackgroundColor;
    /**
     * Null unless assigned; bold and underline are separate flags beside it.
     */
    public Typeface typeface;
    public boolean bold;
    public boolean underline;
    /**
     * Both listeners stay null until assigned, and their getters pass null through to callers.
     */
    public OnClickTextListener clickListener;
    public OnLongClickTextListener longClickListener;

    public TextLink(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getPressedTextColor() {
        return this.pressedTextColor;
    }

    public int getPressedBackgroundColor() {
        return this.pressedBackgroundColor;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isUnderline() {
        return this.underline;
    }

    public OnClickTextListener getClickListener() {
        return this.clickListener;
    }

    public OnLongClickTextListener getLongClickListener() {
        return this.longClickListener;
    }
}

package unnamed;

import android.text.SpannableStringBuilder;

import androidx.core.text.BidiFormatter;

/**
 * Text wrapped for bidirectional display: isolated by the direction of its first strong
 * character, so it shows in its own direction inside text of the other one.
 */
public final class BidiCharSequence implements CharSequence {
    private final CharSequence text;

    private BidiCharSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }

    public static final class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        public Builder append(CharSequence charSequence) {
            text.append(charSequence);
            return this;
        }

        public BidiCharSequence build() {
            return new BidiCharSequence(BidiFormatter.getInstance().unicodeWrap(text));
        }
    }
}

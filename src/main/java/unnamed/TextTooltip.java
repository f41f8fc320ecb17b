/*
 * A tooltip whose content is a single TextView inflated from a layout. A builder accepts either
 * literal text or a string resource id, and the constructor resolves the text and builds the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;

import com.bytedance.android.live.design.R;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class TextTooltip extends TooltipParams {

    public static class TextTooltipBuilder extends TooltipParams.Builder<TextTooltipBuilder> {
        @StringRes
        private int textResId;
        private CharSequence text;

        public TextTooltip build() {
            return new TextTooltip(this);
        }

        public TextTooltipBuilder setText(CharSequence charSequence) {
            this.text = charSequence;
            return this;
        }

        public TextTooltipBuilder setTextResId(@StringRes int i) {
            this.textResId = i;
            return this;
        }
    }

    public TextTooltip(TextTooltipBuilder textTooltipBuilder) {
        super(textTooltipBuilder);
        if (this.context != null) {
            // Literal text wins. The resource is looked up only when the text is null or empty and
            // the id is nonzero, and the result is written back into the builder.
            if (TextUtils.isEmpty(textTooltipBuilder.text) && textTooltipBuilder.textResId != 0) {
                textTooltipBuilder.text = this.context.getResources().getString(textTooltipBuilder.textResId);
            }
            // With no context, or text that is still empty, nothing is inflated and contentView
            // keeps whatever the superclass set.
            if (!TextUtils.isEmpty(textTooltipBuilder.text)) {
                TextView textView = (TextView) LayoutInflater.from(this.context).inflate(R.layout.ttlive_layout_tooltip_information, null);
                textView.setText(textTooltipBuilder.text);
                this.contentView = textView;
            }
        }
    }
}

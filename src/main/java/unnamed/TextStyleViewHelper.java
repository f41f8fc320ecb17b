/*
 * Applies font, text appearance and line height to a TextView, adding text styling to the corner
 * handling inherited from CornerViewHelper. readAttributes reads a TypedArray whose indices refer
 * to the array from getStyleableAttrs: it always sets a typeface, then applies a text appearance
 * and a line height only when present. applyTextAppearance and applyTextStyle let the same
 * settings change at run time: text appearance through the shared TextAppearanceHelper, and the
 * style value through the inherited applyStyle.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.core.widget.TextViewCompat;

import com.bytedance.android.live.design.R;
import com.bytedance.android.live.design.widget.styleable.TextAppearanceStyleable;
import com.bytedance.android.live.design.widget.styleable.TextStyleable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextStyleViewHelper extends CornerViewHelper<TextView> implements TextStyleable, TextAppearanceStyleable {

    /**
     * Handles appearance both for XML attributes and for runtime calls, so both paths behave
     * alike.
     */
    public final TextAppearanceHelper mTextAppearanceHelper;

    public TextStyleViewHelper(TextView view) {
        super(view);
        mTextAppearanceHelper = new TextAppearanceHelper(view);
    }

    @Override
    public void applyTextAppearance(int resId) {
        mTextAppearanceHelper.applyTextAppearance(resId);
    }

    @Override
    public void applyTextStyle(int value) {
        // Delegates to the inherited applyStyle; no style handling of its own.
        applyStyle(value);
    }

    @Override
    public int[] getStyleableAttrs() {
        // The indices read in readAttributes refer to this array.
        return R.styleable.TextStyleableHelper;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Adds nothing to the base-class attribute loading.
        super.loadFromAttributes(attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void readAttributes(TypedArray styledAttributes) {
        // Without the attribute, font type 1 is used, so a typeface from FontCache is set even
        // when no font was given.
        int fontType = styledAttributes.getInteger(R.styleable.TextStyleableHelper_fontType, 1);
        Typeface tf = FontCache.getInstance().getTypeface(fontType);
        view.setTypeface(tf);

        if (styledAttributes.hasValue(R.styleable.TextStyleableHelper_android_textAppearance)) {
            int ap = styledAttributes.getResourceId(R.styleable.TextStyleableHelper_android_textAppearance, 0);
            // A resource id of 0 means no resource, so nothing is applied.
            if (ap != 0) {
                mTextAppearanceHelper.applyTextAppearance(ap);
            }
        }

        if (styledAttributes.hasValue(R.styleable.TextStyleableHelper_lineHeight)) {
            // getDimensionPixelSize converts the value to whole pixels; the 0 default is never
            // used because hasValue was checked first.
            TextViewCompat.setLineHeight(view, styledAttributes.getDimensionPixelSize(R.styleable.TextStyleableHelper_lineHeight, 0));
        }
    }
}

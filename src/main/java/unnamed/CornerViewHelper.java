package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the design views' helpers: reads the helper's styleable attributes from a view's XML
 * attributes or from a style resource, and hands them to readAttributes.
 */
public abstract class CornerViewHelper<T extends View> {
    public final T view;

    public CornerViewHelper(T view) {
        this.view = view;
    }

    public abstract int[] getStyleableAttrs();

    public abstract void readAttributes(TypedArray t);

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray t = view.getContext().obtainStyledAttributes(attrs, getStyleableAttrs(), defStyleAttr, defStyleRes);
        try {
            readAttributes(t);
        } finally {
            t.recycle();
        }
    }

    public void applyStyle(int styleResId) {
        TypedArray t = view.getContext().obtainStyledAttributes(styleResId, getStyleableAttrs());
        try {
            readAttributes(t);
        } finally {
            t.recycle();
        }
        view.invalidate();
    }
}

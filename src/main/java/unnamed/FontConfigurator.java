/*
 * Process-wide helper that sets TextView typefaces from FontCache and adjusts font padding from
 * the FontConfig XML attributes. No font is applied until init receives a context and a non-empty
 * name map, which resets and fills FontCache and sets enabled. Until then, getTypeface returns
 * null and the apply methods leave typefaces unchanged. Public methods that read enabled are
 * synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.bytedance.ies.dmt.R;

import java.util.Map;

public class FontConfigurator {
    public boolean enabled;
    /**
     * Because the field is volatile and getInstance uses the double-checked lock, only one
     * instance is created even when threads race on first use.
     */
    public static volatile FontConfigurator instance = null;
    private static final String TAG = "FontConfigurator";

    public static FontConfigurator getInstance() {
        if (instance == null) {
            synchronized (FontConfigurator.class) {
                if (instance == null) {
                    instance = new FontConfigurator();
                }
            }
        }
        return instance;
    }

    public static int getFontType(TextView textView, AttributeSet attributeSet) {
        // Font type 1 is used when there are no attributes or when the fontType attribute is
        // absent.
        int i = 1;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.FontConfig);
            i = obtainStyledAttributes.getInt(R.styleable.FontConfig_fontType, 1);
            obtainStyledAttributes.recycle();
        }
        return i;
    }

    public synchronized void applyFont(TextView textView, AttributeSet attributeSet) {
        // Padding is handled before the null and enabled checks below; that method makes its own
        // null check.
        applyIncludeFontPadding(textView, attributeSet);
        if (textView != null) {
            if (this.enabled) {
                Typeface typeface = FontCache.getInstance().getTypeface(getFontType(textView, attributeSet));
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
            }
        }
    }

    public synchronized void applyTypefaceByName(TextView textView, String str) {
        if (textView == null || !this.enabled) {
            return;
        }
        Typeface typeface = getTypeface(str);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    public final boolean isForceExcludeFontPadding(TextView textView, AttributeSet attributeSet) {
        boolean forced = false;
        if (textView == null) {
            return false;
        }
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.FontConfig);
            forced = obtainStyledAttributes.getBoolean(R.styleable.FontConfig_forceExcludeFontPadding, false);
            obtainStyledAttributes.recycle();
        }
        return forced;
    }

    public final boolean isForceIncludeFontPadding(TextView textView, AttributeSet attributeSet) {
        boolean forced = false;
        if (textView == null) {
            return false;
        }
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.FontConfig);
            forced = obtainStyledAttributes.getBoolean(R.styleable.FontConfig_forceIncludeFontPadding, false);
            obtainStyledAttributes.recycle();
        }
        return forced;
    }

    public synchronized Typeface getTypeface(String str) {
        if (!this.enabled) {
            return null;
        }
        return FontCache.getInstance().getTypefaceByName(str);
    }

    public synchronized void init(Context context, Map<String, String> map) {
        Log.d(TAG, "init begin.");
        // enabled is cleared first, so a null context, a null or empty map, or an exception thrown
        // from FontCache leaves fonts disabled.
        this.enabled = false;
        if (context != null && map != null && map.size() > 0) {
            FontCache.reset();
            FontCache.getInstance().init(context, map);
            this.enabled = true;
        }
        Log.d(TAG, "init end.");
    }

    public final void applyIncludeFontPadding(TextView textView, AttributeSet attributeSet) {
        // Without attributes, the padding setting is never touched.
        if (textView == null || attributeSet == null) {
            return;
        }
        // When fonts are enabled, padding is turned on only if forceIncludeFontPadding is set.
        // When they are disabled, it is turned on unless forceExcludeFontPadding is set. Neither
        // branch ever turns padding off.
        if (this.enabled) {
            if (isForceIncludeFontPadding(textView, attributeSet)) {
                textView.setIncludeFontPadding(true);
            }
        } else if (!isForceExcludeFontPadding(textView, attributeSet)) {
            textView.setIncludeFontPadding(true);
        }
    }
}

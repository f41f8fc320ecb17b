/*
 * Reads a bidi mode from a text view's XML attributes and, when that mode is 1, wraps text in a
 * BidiCharSequence before setting it back on a DmtTextView.
 */
package com.bytedance.ies.dmt.ui.text;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bytedance.ies.dmt.R;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;

import unnamed.BidiCharSequence;

public final class RTLTextHelper {
    public final int bidiMode;

    public RTLTextHelper(Context context, AttributeSet attributeSet) {
        // Without a context or attribute set the mode falls back to 0, the same default used when
        // the attribute is absent.
        if (context == null || attributeSet == null) {
            this.bidiMode = 0;
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DmtTextView);
        this.bidiMode = typedArray.getInt(R.styleable.DmtTextView_bidiMode, 0);
        // The int is copied out before the TypedArray is recycled, since a recycled array must not
        // be read again.
        typedArray.recycle();
    }

    public final CharSequence wrapBidi(CharSequence charSequence) {
        // Wraps only non-null text that is not already a BidiCharSequence, so repeated calls do
        // not nest wrappers; any mode other than 1 returns the input unchanged.
        if (!(charSequence == null || (charSequence instanceof BidiCharSequence) || this.bidiMode != 1)) {
            BidiCharSequence.Builder builder = new BidiCharSequence.Builder();
            builder.append(charSequence);
            charSequence = builder.build();
        }
        return charSequence;
    }

    public final void applyBidiToView(DmtTextView dmtTextView) {
        // A null view fails at once with a NullPointerException that names the parameter tv.
        Intrinsics.checkNotNullParameter(dmtTextView, "tv");
        CharSequence text = dmtTextView.getText();
        // Any non-zero mode resets the text, but only mode 1 changes it; every other non-zero mode
        // sets the same text back.
        if (this.bidiMode != 0) {
            dmtTextView.setText(wrapBidi(text));
        }
    }
}

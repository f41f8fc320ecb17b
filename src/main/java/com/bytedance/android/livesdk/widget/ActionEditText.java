/*
 * An edit text that keeps the keyboard's action button even when Android would show a plain enter
 * key, as it does for multi-line input. After the superclass fills the editor info, the
 * no-enter-action flag is cleared so the IME shows the configured action.
 */
package com.bytedance.android.livesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.bytedance.android.live.core.widget.LiveEditText;

public class ActionEditText extends LiveEditText {
    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection originConnection = super.onCreateInputConnection(outAttrs);
        int imeOptions = outAttrs.imeOptions;
        // Must come after the super call, which is where the flag gets set; the AND with its
        // complement clears only that bit.
        imeOptions = imeOptions &~ EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        outAttrs.imeOptions = imeOptions;
        return originConnection;
    }
}

package unnamed;

import android.content.Context;

/**
 * Follows the soft keyboard through the measures of a layout that fills the window
 * (MeasureLinearLayout).
 */
public interface KeyBoardObservable {
    void onKeyboardMeasured(Context context, int heightMeasureSpec);
}

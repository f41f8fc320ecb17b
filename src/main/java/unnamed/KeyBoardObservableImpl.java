package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Works out the keyboard's height from the layout's measures: the tallest height measured is the
 * layout without a keyboard, and a shorter one leaves the difference to the keyboard.
 */
public class KeyBoardObservableImpl implements KeyBoardObservable {
    public int fullHeight;
    public int keyboardHeight;

    @Override
    public void onKeyboardMeasured(Context context, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (height > fullHeight) {
            fullHeight = height;
        }
        keyboardHeight = fullHeight - height;
    }
}

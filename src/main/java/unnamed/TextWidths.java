/*
 * Finds one width that fits the widest of several string resources in a TextView's current paint,
 * including its left and right padding, and clamps it to a range.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;

public class TextWidths {
    private static final String TAG = "NiceWidth";

    /**
     * 获取一个文本在控件下的最佳宽度
     *
     * @param ids a list of strings res
     * @return the nice width for given strings and text size.
     */
    public static int measureNiceWidth(TextView textView, ArrayList<Integer> ids, int minWidth, int maxWidth) {
        Log.d(TAG, "getNiceWidth() called with: textView = [" + textView + "], ids = [" + ids + "], minWidth = [" + minWidth + "], maxWidth = [" + maxWidth + "]");
        Resources res = textView.getResources();
        // Starting at -1 means an empty id list ends up as minWidth whenever minWidth is -1 or
        // more.
        int realWidth = -1;
        for (Integer id : ids) {
            int padding = textView.getPaddingLeft() + textView.getPaddingRight();
            // measureText returns a float that the cast truncates: 97.8 px of text plus 24 px of
            // padding gives 121.
            int width = (int) textView.getPaint().measureText(res.getString(id)) + padding;
            Log.d(TAG, "getNiceWidth() called with: width = [" + width + "], string = [" + res.getString(id) + "]");
            realWidth = Math.max(realWidth, width);
        }
        // The minimum is applied before the maximum, so if minWidth exceeds maxWidth the result is
        // maxWidth; widest 180 with min 200 and max 300 gives 200.
        realWidth = realWidth < minWidth ? minWidth : realWidth;
        realWidth = realWidth > maxWidth ? maxWidth : realWidth;
        return realWidth;
    }
}

// Stand-in for the maker's barrage SDK (com.ss.ugc.live.barrage): its image util's callback, told the
// bitmap a view was drawn into.
package com.ss.ugc.live.barrage.util;

import android.graphics.Bitmap;
import android.view.View;

public final class ImageUtil {
    private ImageUtil() {
    }

    public interface ConvertBitmapListener {
        void onConverted(View view, Bitmap bitmap);
    }
}

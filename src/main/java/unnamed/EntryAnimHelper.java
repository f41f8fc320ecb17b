package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;

/**
 * Puts the background images of entry banners on their views.
 */
public class EntryAnimHelper {
    public static final EntryAnimHelper helper = new EntryAnimHelper();

    /**
     * Loads the image as the view's background, mirrored for right-to-left layouts, then runs
     * onLoaded; a failed load leaves the background as it was and does not run it.
     */
    public void loadBackground(ImageModel image, View view, boolean rtl, Runnable onLoaded) {
        ImageBinder.loadBitmap(image, 0, 0, new ImageUtil.LoadImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (rtl) {
                    Matrix mirror = new Matrix();
                    mirror.setScale(-1.0f, 1.0f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, false);
                }
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
                onLoaded.run();
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }
}

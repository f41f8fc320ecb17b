/*
 * Reusable cell that shows one bitmap for an attached AdMaterial. The constructor adds a child
 * ImageView that fills the frame, and setBitmap draws into it. reset clears the bitmap, the click
 * listener and the item so the cell can be bound to another item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageItemView extends FrameLayout {
    public final Context context;
    /** 所显示的图片视图. */
    public ImageView imageView;

    public AdMaterial item;

    public AdMaterial getItem() {
        return item;
    }

    public void setItem(AdMaterial item) {
        this.item = item;
    }

    public ImageItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        // imageView is created here, before setBitmap or reset can be called, because both of them
        // dereference it.
        initImageView();
    }

    /**
     * 设置要显示的图片位图.
     */
    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 重置视图状态.
     */
    public void reset() {
        imageView.setImageBitmap(null);
        setOnClickListener(null);
        item = null;
    }

    /** 初始化图片视图 */
    public final void initImageView() {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the bitmap to the frame's exact size without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView);
    }

}

package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The bindings' image adapter: loads an image url into a view, with its thumbnail shown first, the
 * placeholder while it loads and the size the layout asks for.
 */
public final class ImageBinder2 {
    private ImageBinder2() {
    }

    public static void loadImage(ImageView view, String url, Object listener, String thumbnailUrl, boolean circle,
            boolean blur, boolean centerCrop, Drawable placeholder, int cornerRadius, float borderWidth,
            boolean autoPlay, boolean noFade, Object options, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        if (thumbnailUrl != null) {
            request = request.thumbnail(Glide.with(view).load(thumbnailUrl));
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(view);
    }
}

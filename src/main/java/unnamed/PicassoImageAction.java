/*
 * Picasso action that renders a loaded bitmap into an ImageView and reports to an optional
 * Callback. complete shows the bitmap through PlaceholderBitmapDrawable and then calls onSuccess,
 * while error shows the error image and calls onError. cancel drops the callback, so neither fires
 * afterwards. When the ImageView is no longer available, complete and error do nothing, not even
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class PicassoImageAction extends PicassoAction<ImageView> {
    public Callback callback;

    public PicassoImageAction(Picasso picasso, ImageView imageView, Request2 data,
                       int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable,
                       String key, Object tag, Callback callback, boolean noFade) {
        super(picasso, imageView, data, memoryPolicy, networkPolicy, errorResId, errorDrawable,
                key, tag, noFade);
        this.callback = callback;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (this.callback != null) {
            this.callback = null;
        }
    }

    @Override
    public void complete(Bitmap result, Picasso.d from) {
        if (result == null) {
            // A null bitmap breaks the action's contract, so it fails with an AssertionError that
            // includes this action's description.
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        } else {
            ImageView target = this.target.get();
            if (target != null) {
                Context context = this.picasso.e;
                boolean debugging = this.picasso.m;
                PlaceholderBitmapDrawable.showBitmap(target, context, result, from, this.noFade,
                        debugging);
                if (this.callback != null) {
                    this.callback.onSuccess();
                }
            }

        }
    }

    @Override
    public void error() {
        ImageView target = this.target.get();
        if (target != null) {
            // A non-zero errorResId wins over errorDrawable; with neither set, the view keeps its
            // current image.
            if (this.errorResId != 0) {
                target.setImageResource(this.errorResId);
            } else if (this.errorDrawable != null) {
                target.setImageDrawable(this.errorDrawable);
            }

            if (this.callback != null) {
                this.callback.onError();
            }

        }
    }
}

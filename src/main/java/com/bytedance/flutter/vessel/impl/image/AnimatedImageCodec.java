/*
 * Renders single frames of a Fresco animated image into a bitmap that the caller can fetch by
 * index. intCodec must succeed first: it reads the source size, fills in any missing render
 * dimension from the aspect ratio, and takes the animation backend from a drawable built by
 * Fresco's animated drawable factory. getFrame then clears one bitmap and draws the requested
 * frame into it. close releases the backend, the image and that bitmap.
 */
package com.bytedance.flutter.vessel.impl.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;

public class AnimatedImageCodec extends ImageCodec {
    private CloseableAnimatedImage mAnimatedImage;
    private AnimationBackend mAnimationBackend;
    /**
     * Intrinsic size of the animated image, copied in intCodec. getFrame returns null while either
     * is zero or less.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Target size from the caller. A value of zero or less means "derive it"; intCodec replaces it
     * with a positive size.
     */
    private int mRenderWidth;
    private int mRenderHeight;

    private boolean isInit;
    /**
     * Created on the first getFrame call and reused for every later frame, so a caller holding an
     * earlier result sees it overwritten.
     */
    private Bitmap mLastBitmap;


    public AnimatedImageCodec(CloseableAnimatedImage closeableAnimatedImage, int renderWidth, int renderHeight) {
        mAnimatedImage = closeableAnimatedImage;
        mRenderWidth = renderWidth;
        mRenderHeight = renderHeight;
    }

    /**
     * Releases everything held here; any bitmap returned by getFrame is recycled and must not be
     * used after this call.
     */
    public void close() {
        if (mAnimationBackend != null) {
            mAnimationBackend.clear();
        }
        if (mAnimatedImage != null) {
            mAnimatedImage.close();
        }
        if (mLastBitmap != null) {
            mLastBitmap.recycle();
        }
    }

    @Override
    public Bitmap getFrame(int index) {
        // Fails soft with null when intCodec has not completed, so callers must check the result.
        if (!isInit || mAnimationBackend == null || mWidth <= 0 || mHeight <= 0) {
            return null;
        }
        if (mLastBitmap == null) {
            // The bitmap uses the render size only when the renderer scales, which matches the
            // bounds set on the backend in intCodec; otherwise frames are drawn at the intrinsic
            // size.
            if (mAnimatedImage.getImageResult() != null && mAnimatedImage.getImageResult().getImage() != null && mAnimatedImage.getImageResult().getImage().doesRenderSupportScaling()) {
                mLastBitmap = Bitmap.createBitmap(mRenderWidth, mRenderHeight, Bitmap.Config.ARGB_8888);
            } else {
                mLastBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            }
        }
        Canvas canvas = new Canvas(mLastBitmap);
        // SRC mode with color 0 clears the reused bitmap to fully transparent, so pixels from the
        // previous frame do not show through transparent areas.
        canvas.drawColor(0, PorterDuff.Mode.SRC);
        // the same bitmap is reused for every frame
        mAnimationBackend.drawFrame(null, canvas, index);
        return mLastBitmap;
    }


    /**
     * Initializes once and returns true on repeat calls; returns false for a missing or zero-sized
     * image, a null drawable, or a backend with no frames.
     */
    @Override
    public boolean intCodec(Context context) {
        if (isInit) {
            return true;
        }
        if (mAnimatedImage == null || mAnimatedImage.getWidth() <= 0 || mAnimatedImage.getHeight() <= 0) {
            return false;
        }
        mWidth = mAnimatedImage.getWidth();
        mHeight = mAnimatedImage.getHeight();
        // Fills a missing render dimension from the aspect ratio, e.g. a 400x200 image with render
        // height 100 gets width 400/200*100 = 200, and render width 300 gives height 300/400*200 =
        // 150; if both are missing the intrinsic size is used.
        if (mRenderWidth <= 0) {
            if (mRenderHeight <= 0) {
                mRenderWidth = mWidth;
                mRenderHeight = mHeight;
            } else {
                mRenderWidth = (int) ((double) mWidth / (double) mHeight * (double) mRenderHeight);
            }
        } else if (mRenderHeight <= 0) {
            mRenderHeight = (int) ((double) mRenderWidth / (double) mWidth * (double) mHeight);
        }
        AnimatedDrawable2 fresoDrawable = (AnimatedDrawable2) Fresco.getImagePipelineFactory().getAnimatedDrawableFactory(context).createDrawable(mAnimatedImage);
        if (fresoDrawable == null) {
            return false;
        }
        mAnimationBackend = fresoDrawable.getAnimationBackend();
        if (mAnimationBackend != null && mAnimationBackend.getFrameCount() > 0) {
            // Bounds are set only for renderers that scale, keeping the backend output the same
            // size as the bitmap chosen in getFrame.
            if (mAnimatedImage.getImageResult().getImage().doesRenderSupportScaling()) {
                mAnimationBackend.setBounds(new Rect(0, 0, mRenderWidth, mRenderHeight));
            }
            isInit = true;
            return true;
        }
        return false;
    }


    public boolean isClosed() {
        return mAnimatedImage.isClosed();
    }
}

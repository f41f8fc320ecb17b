package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.facebook.common.memory.PooledByteBufferInputStream
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import java.io.ByteArrayInputStream
import java.io.InputStream
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.DraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.bytedance.android.live.base.model.ImageModel
import com.bytedance.android.live.core.utils.ImageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils

/**
 * Binds images into views.
 */
object ImageBinder {

    /**
     * The encoded image at the uri, through the image pipeline (its caches first), as a stream;
     * null when it can't be had.
     */
    @JvmStatic
    fun openImageStream(uri: Uri): InputStream? {
        val source = Fresco.getImagePipeline().fetchEncodedImage(ImageRequestBuilder.newBuilderWithSource(uri).build(), null)
        return try {
            val image = DataSources.waitForFinalResult(source) ?: return null
            try {
                ByteArrayInputStream(PooledByteBufferInputStream(image.get()).readBytes())
            } finally {
                CloseableReference.closeSafely(image)
            }
        } catch (e: Throwable) {
            null
        } finally {
            source.close()
        }
    }

    @JvmStatic
    fun bindImage(view: ImageView, image: ImageModel?) {
        LiveImageUtils.loadImage(view, image)
    }

    /**
     * Shows the placeholder until the image is loaded; the listener hears the load's start and end.
     */
    @JvmStatic
    fun load(view: ImageView, image: ImageModel?, placeholderResId: Int, listener: ImageUtil.ImageLoadListener?) {
        view.setImageResource(placeholderResId)
        LiveImageUtils.loadImage(view, image, listener)
    }

    /**
     * The listener hears the load's start and end.
     */
    @JvmStatic
    fun bindImage(view: ImageView, image: ImageModel?, listener: ImageUtil.ImageLoadListener?) {
        LiveImageUtils.loadImage(view, image, listener)
    }

    @JvmStatic
    fun bindImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * Shows the image file at the local path.
     */
    @JvmStatic
    fun bindLocalImage(view: ImageView, path: String?) {
        view.setImageURI(Uri.fromFile(java.io.File(path ?: return)))
    }

    /**
     * Plays an animated drawable resource (such as an animated webp) in a Drawee view.
     */
    @JvmStatic
    fun bindDynamicImage(view: DraweeView<*>, resId: Int) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse("res:///$resId"))
            .setAutoPlayAnimations(true)
            .setOldController(view.controller)
            .build()
    }

    /**
     * Loads the image at the uri into a Drawee view, decoded at the given size; animated images
     * play when autoPlay is set.
     */
    @JvmStatic
    fun loadImage(view: DraweeView<*>, uri: Uri, width: Int, height: Int, autoPlay: Boolean) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(ResizeOptions(width, height)).build())
            .setAutoPlayAnimations(autoPlay)
            .setOldController(view.controller)
            .build()
    }

    /**
     * Loads the image's bitmap and hands it to the callback on the main thread, scaled to width x
     * height when both are above 0 (else at its own size).
     */
    @JvmStatic
    fun loadBitmap(image: ImageModel?, width: Int, height: Int, callback: ImageUtil.LoadImageCallback) {
        loadBitmapWithFlag(image, width, height, false, callback)
    }

    /**
     * As loadBitmap; circleCrop crops the bitmap to a circle first.
     */
    @JvmStatic
    fun loadBitmapWithFlag(image: ImageModel?, width: Int, height: Int, circleCrop: Boolean, callback: ImageUtil.LoadImageCallback) {
        LiveImageUtils.loadBitmap(image)
            .map { if (circleCrop) BitmapUtils.toCircleBitmap(it) else it }
            .map { if (width > 0 && height > 0) Bitmap.createScaledBitmap(it, width, height, true) else it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onSuccess(it) }, { callback.onFailed(if (it is Exception) it else Exception(it)) })
    }
}

/*
 * Adapters the layouts' bindings call to put images into ImageViews. loadImage and bindImage take
 * the same fifteen arguments and both end in the ImageView.loadImage extension. setImageDrawable
 * sets a drawable directly, with no loading step.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The image adapters the layouts' bindings call: an image loaded from a url (with its thumbnail,
 * crop, placeholder, corner radius and cache choices, as ImageView.loadImage takes them), or a
 * drawable set as it is.
 */
object ImageBinder2 {

    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        drawable: Drawable?,
        thumbnailUrl: String?,
        circleCrop: Boolean,
        fitCenter: Boolean,
        centerCrop: Boolean,
        placeholderDrawable: Drawable?,
        placeholderRes: Int,
        radius: Float,
        skipMemoryCache: Boolean,
        noDiskCache: Boolean,
        onReady: ((drawable: Drawable) -> Unit)?,
        overrideWidth: Int,
        overrideHeight: Int
    ) {
        // Every argument goes on in the same order. The url, thumbnail, crop flags, placeholders,
        // radius, cache flags, ready callback and override size all reach the extension unchanged.
        view.loadImage(
            url, drawable, thumbnailUrl, circleCrop, fitCenter, centerCrop, placeholderDrawable,
            placeholderRes, radius, skipMemoryCache, noDiskCache, onReady, overrideWidth, overrideHeight
        )
    }

    /**
     * Another binding name for the same load; it calls loadImage with its arguments as given.
     */
    @JvmStatic
    fun bindImage(
        view: ImageView,
        url: String?,
        drawable: Drawable?,
        thumbnailUrl: String?,
        circleCrop: Boolean,
        fitCenter: Boolean,
        centerCrop: Boolean,
        placeholderDrawable: Drawable?,
        placeholderRes: Int,
        radius: Float,
        skipMemoryCache: Boolean,
        noDiskCache: Boolean,
        onReady: ((drawable: Drawable) -> Unit)?,
        overrideWidth: Int,
        overrideHeight: Int
    ) = loadImage(
        view, url, drawable, thumbnailUrl, circleCrop, fitCenter, centerCrop, placeholderDrawable,
        placeholderRes, radius, skipMemoryCache, noDiskCache, onReady, overrideWidth, overrideHeight
    )

    /**
     * Sets the drawable as it is, with no url, placeholder or cache handling; a null drawable
     * clears the view's image.
     */
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}

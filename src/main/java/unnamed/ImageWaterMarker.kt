/*
 * Produces a watermarked copy of an image and can store it in the system gallery. The source
 * bitmap comes from the material or is decoded from a file path or an http(s) URL. It is widened
 * to at least 600 px and gets a logo, optionally with an "@name" caption, drawn at its bottom-left
 * corner. Saving inserts a MediaStore row, writes the bitmap through BitmapEncoder and deletes the
 * row again if nothing was written. The instance methods and the companion methods form two
 * parallel pipelines that size the logo differently, and each runs its work through async on
 * ExecutorHolder2 dispatchers, returning a Deferred.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextPaint
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bytedance.buzzvideo.image.impl.R
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageWaterMarker {
    /**
     * Draws the source, scaled up to a width of at least 600 px, onto a new ARGB bitmap, then
     * places the watermark at the bottom-left. Example: a 300x400 source gives rate 2 and a
     * 600x800 canvas, while a source 600 px or wider keeps rate 1 and its own size.
     */
    fun composeWaterMarkOnBitmap(bitmap: Bitmap, waterMark: Bitmap, name: String?): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        // 水印的高度按照源图片按比例缩放，因此默认比例为 1
        var rate = 1.0f
        var dstWidth = bitmap.width
        var dstHeight = bitmap.height
        val dstMinWidth = 600
        if (bitmap.width < dstMinWidth) {
            rate = dstMinWidth / bitmap.width.toFloat()
            dstWidth = dstMinWidth
            dstHeight = (bitmap.height * rate).toInt()
        }

        val newBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // 处理源图片缩放
        val srcMatrix = Matrix()
        srcMatrix.postScale(rate, rate)
        srcMatrix.mapRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()))
        srcMatrix.postTranslate(0f, 0f)
        canvas.drawBitmap(bitmap, srcMatrix, paint)

        // 处理水印缩放
        // 水印高度占图片高度 10%
        val waterMarkBitmap: Bitmap
        // A null name selects the logo-only watermark; otherwise the logo gets an "@name" caption.
        if (name == null) {
            waterMarkBitmap = padBitmapForLogo(waterMark)
        } else {
            waterMarkBitmap = drawTextWatermark(waterMark, name)
        }
        

        // Example: an output height of 800 and a 100 px tall watermark give rate 0.8, so the
        // watermark is drawn 80 px tall.
        rate = dstHeight * 0.1f / waterMarkBitmap.height

        val waterMarkMatrix = Matrix()
        waterMarkMatrix.postScale(rate, rate)
        val waterMarkRectF = RectF(0f, 0f, waterMarkBitmap.width.toFloat(), waterMarkBitmap.height.toFloat())
        // mapRect rewrites waterMarkRectF to the scaled size, which the next line uses to put the
        // watermark flush with the bottom edge (800 - 80 = 720 in the example).
        waterMarkMatrix.mapRect(waterMarkRectF)
        waterMarkMatrix.postTranslate(0f, dstHeight - waterMarkRectF.height())
        canvas.drawBitmap(waterMarkBitmap, waterMarkMatrix, paint)
        return newBitmap
    }
    
    /**
     * Returns a bitmap 16 dp wider and taller than the logo, with the logo at the top right, which
     * leaves an empty band on the left and bottom. Placed at the image's bottom-left, this band
     * keeps the logo away from the corner.
     */
    fun padBitmapForLogo(waterMark: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val logoCorner = DensityUtils.dpToPx(16f)
        val newBitmap = Bitmap.createBitmap(waterMark.width + logoCorner, waterMark.height + logoCorner, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(waterMark, logoCorner.toFloat(), 0f, paint)
        canvas.save()
        return newBitmap
    }
    
    fun drawTextWatermark(waterMark: Bitmap, name: String): Bitmap {
        val textPaint = TextPaint()
        textPaint.textSize = DensityUtils.spToPx(12f)
        // -1 is the ARGB int with every channel set, i.e. opaque white.
        textPaint.color = -1
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.isAntiAlias = true

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val bounds = Rect()
        val nameText = "@$name"
        textPaint.getTextBounds(nameText, 0, nameText.length, bounds)
        val logoCorner = DensityUtils.dpToPx(16f).toFloat()
        val nameMarginBottom = DensityUtils.dpToPx(4f).toFloat()

        val newBitmap = Bitmap.createBitmap((logoCorner + max(waterMark.width, bounds.width())).toInt(), (logoCorner + waterMark.height + 2 * nameMarginBottom + bounds.height()).toInt(), Bitmap.Config.ARGB_8888)

        val canvas = Canvas(newBitmap)
        // The y value is the text baseline, one margin above the bottom band.
        canvas.drawText(nameText, logoCorner, newBitmap.height - logoCorner - nameMarginBottom, textPaint)
        canvas.drawBitmap(waterMark, logoCorner, 0f, paint)
        canvas.save()
        return newBitmap
    }
    
    /**
     * A BitmapDrawable yields the drawable's own bitmap. Vector drawables are drawn onto a new
     * bitmap at their intrinsic size. Any other drawable type throws IllegalArgumentException, and
     * a null from getDrawableRes returns null.
     */
    fun decodeResourceBitmap(@DrawableRes resId: Int): Bitmap? {
        val drawable = getDrawableRes(resId) ?: return null
        return when {
            drawable is BitmapDrawable -> {
                drawable.bitmap
            }
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable is VectorDrawable) || drawable is VectorDrawableCompat -> {
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }

    /**
     * Paths starting with "http" (https included) are fetched with a blocking OkHttp call, so this
     * has to run off the main thread; other paths are decoded as local files. A null path or an
     * IOException, which is logged, gives null. Other exceptions propagate.
     */
    fun decodeBitmapFromPathOrUrl(path: String?): Bitmap? {
        if (null != path) {
            return try {
                if (path.startsWith("http")) {
                    val request = Request.Builder().url(path.toString()).build()
                    OkHttpClient().newCall(request).execute().use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                } else {
                    BitmapFactory.decodeFile(path)
                }
            } catch (e: IOException) {
                AppHolder.crashReporter.instance().safeLogException(e)
                null
            }
        }
        return null
    }

    /**
     * Runs the bitmap step and the gallery insert in a new scope on the CPU dispatcher. Any
     * Exception, including one rethrown by await, becomes a null result and is not logged.
     */
    fun imageWaterMarkToFileAsync(context: Context, material: WaterMarkMaterial, addAppWatermark: Boolean, relativePath: String?): Deferred<Uri?> {
        return CoroutineScope(ExecutorHolder2.cpuDispatcher).async {
            try {
                val bitmap = waterMarkToBitmapAsync(material, addAppWatermark).await()
                insertBitmapToGallery(context, bitmap, relativePath)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 将图片写入系统相册，写入成功时返回对应的 Uri
     */
    @Suppress("DEPRECATION")
    fun insertBitmapToGallery(context: Context, bitmap: Bitmap?, relativePath: String?): Uri? {
        // Stays null unless the bitmap was compressed into the new row.
        var resultUri: Uri? = null
        try {
            val now = System.currentTimeMillis() / 1000
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
                put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now)
                // IS_PENDING 0 on Q and later marks the row as not pending from the moment it is
                // inserted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                // Puts the file under the Pictures directory without doubling a leading separator,
                // so "Album" and "/Album" both give Pictures/Album.
                if (!relativePath.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val separator = File.separator
                    put(MediaStore.MediaColumns.RELATIVE_PATH, if (relativePath.startsWith(separator)) {
                        "${Environment.DIRECTORY_PICTURES}${relativePath}"
                    } else {
                        "${Environment.DIRECTORY_PICTURES}${separator}${relativePath}"
                    })
                }
            }
            val resolver = context.contentResolver

            // A null insert returns null straight from inside the try.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
            val outputStream = resolver.openOutputStream(imageUri)
            outputStream?.use {
                resultUri = if (bitmap != null && BitmapEncoder.compress(bitmap, it)) imageUri else null
                // The update runs whether or not compression succeeded, applying the same values
                // again.
                resolver.update(imageUri, values, null, null)
            }
            // Deletes the row when the bitmap was null, compression failed or no output stream
            // opened.
            if (resultUri == null) {
                resolver.delete(imageUri, null, null)
            }

        } catch (e: Exception) {
            // Exceptions are logged and whatever resultUri holds at that point is returned.
            AppHolder.crashReporter.instance().safeLogException(e)
        }
        return resultUri
    }

    /**
     * 水印生成 Bitmap 实现
     */
    fun waterMarkToBitmapAsync(material: WaterMarkMaterial, addAppWatermark: Boolean): Deferred<Bitmap?> {
        // material.bitmap takes precedence over material.path. With addAppWatermark the logo
        // resource is decoded and composed onto the image, and a null logo yields null rather than
        // the unmarked image.
        val scope = CoroutineScope(ExecutorHolder2.cpuDispatcher)
        return scope.async {
            val newBitmap = material.bitmap ?: decodeBitmapFromPathOrUrl(material.path)
            if (newBitmap != null) {
                if (!addAppWatermark) {
                    newBitmap
                } else {
                    val waterMark = decodeResourceBitmap(R.drawable.image_water_maker_logo)
                            waterMark?.let { composeWaterMarkOnBitmap(newBitmap, it, material.name) }
                }
            } else {
                null
            }
        }
    }

    companion object {

        /**
         * Uses the same 600 px minimum width as composeWaterMarkOnBitmap, but scales the padded
         * logo to the smaller of 25% of the width and 10% of the height. Example: a 600x800 output
         * and a 200x100 padded logo give min(0.75, 0.8) = 0.75, so the logo is drawn 150x75 at y
         * 725.
         */
        private fun composeWaterMarkBitmaps(original: Bitmap, logo: Bitmap): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            // images narrower than 600px are scaled up to 600px wide
            val scale = if (original.width < 600) {
                600f / original.width.toFloat()
            } else {
                1F
            }
            val width = if (original.width < 600) 600 else original.width
            val height = (original.height * scale).toInt()
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val rect = RectF(0F, 0F, original.width.toFloat(), original.height.toFloat())
            matrix.mapRect(rect)
            matrix.postTranslate(0F, 0F)
            canvas.drawBitmap(original, matrix, paint)
            val logoPaddingBitmap = addLogoPadding(logo)
            val widthChange = width * 1.0f * 0.25f / logoPaddingBitmap.width
            val heightChange = height * 1.0f * 0.1f / logoPaddingBitmap.height
            val logoMatrix = Matrix()
            val leastChange = min(widthChange, heightChange)
            logoMatrix.postScale(leastChange, leastChange)
            val logoRect = RectF(0F, 0F, logoPaddingBitmap.width.toFloat(), logoPaddingBitmap.height.toFloat())
            logoMatrix.mapRect(logoRect)
            logoMatrix.postTranslate(0F, height.toFloat() - logoRect.height())
            canvas.drawBitmap(logoPaddingBitmap, logoMatrix, paint)
            return output
        }

        /**
         * Adds a 4 dp transparent border on every side of the logo.
         */
        private fun addLogoPadding(logo: Bitmap): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            val padding = DensityUtils.dpToPx(4F)
            val output =
                Bitmap.createBitmap((logo.width + 2 * padding).toInt(), (logo.height + padding + padding).toInt(),
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            canvas.drawBitmap(logo, padding.toFloat(), padding.toFloat(), paint)
            canvas.save()
            return output
        }

        /**
         * Converts the drawable like decodeResourceBitmap does. A BitmapDrawable is returned
         * directly, VectorDrawableCompat on any version and VectorDrawable on Lollipop and later
         * are drawn at their intrinsic size, and anything else throws.
         */
        private fun loadDrawableBitmap(@DrawableRes resId: Int): Bitmap? {
            val drawable = getDrawableRes(resId) ?: return null
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (drawable is VectorDrawable || drawable is VectorDrawableCompat)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && (drawable is VectorDrawableCompat)
            ) {
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } else {
                throw IllegalArgumentException("unsupported drawable type")
            }
            return bitmap
        }

        /**
         * Routes paths like decodeBitmapFromPathOrUrl does. The body stream is taken before use,
         * and use closes the response once decoding finishes. Only IOException is caught and
         * logged.
         */
        private fun loadBitmap(uri: String?): Bitmap? {
            if (uri == null)
                return null
            try {
                if (uri.startsWith("http")) {
                    val request = Request.Builder()
                        .url(uri)
                        .build()
                    val call = OkHttpClient().newCall(request)
                    val response = call.execute()
                    val body = response.body
                    val stream = body?.byteStream()
                    return response.use { BitmapFactory.decodeStream(stream) }
                } else {
                    return BitmapFactory.decodeFile(uri)
                }
            } catch (t: IOException) {
                AppHolder.crashReporter.instance().safeLogException(t)
                return null
            }
        }

        /**
         * Runs in the caller's scope on the IO dispatcher and passes this coroutine as the scope
         * of the bitmap step, so cancelling the caller's scope cancels both. Exceptions are logged
         * and become null.
         */
        fun imageWaterMarkToFileAsync(
            scope: CoroutineScope,
            context: Context,
            material: WaterMarkMaterial,
            isBuzzVideo: Boolean = true
        ): Deferred<Uri?> = scope.async(ExecutorHolder2.ioDispatcher) {
            try {
                saveBitmapToGallery(context, waterMarkToBitmapAsync(this, material, isBuzzVideo).await())
            } catch (t: Exception) {
                AppHolder.crashReporter.instance().safeLogException(t)
                null
            }
        }

        @WorkerThread
        private fun saveBitmapToGallery(
            context: Context,
            bmp: Bitmap?
        ): Uri? {
            // Writes the bitmap into a new MediaStore image row with no relative path and returns
            // its Uri, or null.
            return try {
                val timeStamp = System.currentTimeMillis() / 1000
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.MediaColumns.DATE_ADDED, timeStamp)
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeStamp)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                val contentResolver = context.contentResolver
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?.let { uri ->
                        return contentResolver.openOutputStream(uri)?.use { output ->
                            (bmp?.let {
                                if (BitmapEncoder.compress(it, output)) uri else null
                            }).also {
                                // Runs the update on success and failure alike, before any delete.
                                contentResolver.update(uri, values, null, null)
                            }
                        } ?: run {
                            contentResolver.delete(uri, null, null)
                            null
                        }
                    }
                // Reached when the insert returns null.
                null
            } catch (t: Exception) {
                AppHolder.crashReporter.instance().safeLogException(t)
                null
            }
        }

        /**
         * Uses material.bitmap if set, otherwise loads material.path. With isBuzzVideo the photo
         * viewer logo is composed onto it; otherwise the original comes back unchanged. A null
         * source or a null logo gives null.
         */
        fun waterMarkToBitmapAsync(scope: CoroutineScope, material: WaterMarkMaterial, isBuzzVideo: Boolean) =
            scope.async(ExecutorHolder2.ioDispatcher) {
                (material.bitmap ?: loadBitmap(material.path))?.let { original ->
                    if (isBuzzVideo) {
                        loadDrawableBitmap(com.bytedance.buzzvideo.photoviewer.impl.R.drawable.photo_viewer_water_maker_logo)?.let { logo ->
                            composeWaterMarkBitmaps(original, logo)
                        }
                    } else {
                        original
                    }
                }
            }
    }
}

package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bytedance.buzzvideo.photoviewer.impl.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Request

object ImageWaterMarker {

    /**
     * The output is at least 600px wide. The logo goes in the bottom-left corner.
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
        // For example, a 300x500 image gets a scale of 2 and a 600x1000 output.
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
        // Taking the smaller factor keeps the logo within both 25% of the width and 10% of the
        // height. For example, with a 600x1000 output and a 200x40 padded logo, the factors are
        // 0.75 and 2.5, giving a 150x30 logo.
        val leastChange = min(widthChange, heightChange)
        logoMatrix.postScale(leastChange, leastChange)
        val logoRect = RectF(0F, 0F, logoPaddingBitmap.width.toFloat(), logoPaddingBitmap.height.toFloat())
        logoMatrix.mapRect(logoRect)
        // The scaled height moves the logo's bottom edge onto the output's bottom edge. X stays 0.
        logoMatrix.postTranslate(0F, height.toFloat() - logoRect.height())
        canvas.drawBitmap(logoPaddingBitmap, logoMatrix, paint)
        return output
    }

    private fun addLogoPadding(logo: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val padding = DensityUtils.dpToPx(4F)
        // Padding is added on all four sides. With a padding of 8, a 100x40 logo becomes 116x56,
        // and the margin is transparent.
        val output =
            Bitmap.createBitmap((logo.width + 2 * padding).toInt(), (logo.height + padding + padding).toInt(),
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawBitmap(logo, padding, padding, paint)
        canvas.save()
        return output
    }

    /**
     * Vector drawables are rasterized at their intrinsic size. Any other non-bitmap type throws
     * instead of returning null.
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

    private fun loadBitmap(uri: String?): Bitmap? {
        if (uri == null)
            return null
        try {
            // This prefix also matches https. Anything else is read as a file path.
            if (uri.startsWith("http")) {
                val request = Request.Builder()
                    .url(uri)
                    .build()
                val call = OkHttpClient().newCall(request)
                // This is a blocking call, so it must run off the main thread. Callers use the IO
                // dispatcher.
                val response = call.execute()
                val body = response.body()
                val stream = body?.byteStream()
                // A missing body gives a null stream. An undecodable body gives a null bitmap.
                return BitmapFactory.decodeStream(stream)
            } else {
                return BitmapFactory.decodeFile(uri)
            }
        } catch (t: IOException) {
            AppHolder.crashReporter.instance().safeLogException(t)
            return null
        }
    }

    /**
     * Any failure is logged, and the Deferred then completes with null instead of throwing.
     */
    fun imageWaterMarkToFileAsync(
        scope: CoroutineScope,
        context: Context,
        material: WaterMarkMaterial2,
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
        return try {
            // MediaStore date columns are in seconds, not milliseconds.
            val timeStamp = System.currentTimeMillis() / 1000
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DATE_ADDED, timeStamp)
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeStamp)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Zero marks the row as not pending, so on Q and later the image is visible at
                // once.
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            val contentResolver = context.contentResolver
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?.let { uri ->
                    return contentResolver.openOutputStream(uri)?.use { output ->
                        (bmp?.let {
                            // The uri is returned only when encoding succeeds. A null bitmap also
                            // yields null.
                            if (BitmapEncoder.compress(it, output)) uri else null
                        }).also {
                            // This runs whether or not encoding succeeded.
                            contentResolver.update(uri, values, null, null)
                        }
                    }
                }
            // Reached when the insert or the output stream returns null.
            null
        } catch (t: Exception) {
            AppHolder.crashReporter.instance().safeLogException(t)
            null
        }
    }

    fun waterMarkToBitmapAsync(scope: CoroutineScope, material: WaterMarkMaterial2, isBuzzVideo: Boolean) =
        scope.async(ExecutorHolder2.ioDispatcher) {
            (material.bitmap ?: loadBitmap(material.imagePath))?.let { original ->
                if (isBuzzVideo) {
                    // If the logo cannot load, the result is null rather than the unmarked image.
                    loadDrawableBitmap(R.drawable.photo_viewer_water_maker_logo)?.let { logo ->
                        composeWaterMarkBitmaps(original, logo)
                    }
                } else {
                    original
                }
            }
        }

}

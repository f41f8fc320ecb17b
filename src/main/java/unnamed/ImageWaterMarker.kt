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

/**
 * Draws a logo or a name-and-logo watermark onto images and saves the result to the system
 * gallery.
 */
class ImageWaterMarker {
    fun composeWaterMarkOnBitmap(bitmap: Bitmap, waterMark: Bitmap, name: String?): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        // 水印的高度按照源图片按比例缩放，因此默认比例为 1
        var rate = 1.0f
        var dstWidth = bitmap.width
        var dstHeight = bitmap.height
        val dstMinWidth = 600
        // Sources narrower than 600 px are scaled up. A 300x400 source gives rate 2.0 and a
        // 600x800 output.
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
        if (name == null) {
            waterMarkBitmap = padBitmapForLogo(waterMark)
        } else {
            waterMarkBitmap = drawTextWatermark(waterMark, name)
        }
        

        // The watermark is scaled so its height is 10% of the output height. With an 800 px output
        // and a 160 px watermark, rate is 0.5 and the drawn watermark is 80 px tall.
        rate = dstHeight * 0.1f / waterMarkBitmap.height

        val waterMarkMatrix = Matrix()
        waterMarkMatrix.postScale(rate, rate)
        val waterMarkRectF = RectF(0f, 0f, waterMarkBitmap.width.toFloat(), waterMarkBitmap.height.toFloat())
        waterMarkMatrix.mapRect(waterMarkRectF)
        // The translation is applied after the scale, using the scaled height, so the watermark's
        // bottom edge meets the image's bottom edge at x = 0.
        waterMarkMatrix.postTranslate(0f, dstHeight - waterMarkRectF.height())
        canvas.drawBitmap(waterMarkBitmap, waterMarkMatrix, paint)
        return newBitmap
    }
    
    /**
     * Shifts the logo right by 16dp and adds 16dp of transparent space below it, insetting it from
     * the left and bottom edges once it is placed bottom-left.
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
        // -1 is opaque white in ARGB.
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

        // Width is the 16dp inset plus the wider of the logo and the text. Height stacks the logo,
        // the text, two 4dp margins and the 16dp bottom inset.
        val newBitmap = Bitmap.createBitmap((logoCorner + max(waterMark.width, bounds.width())).toInt(), (logoCorner + waterMark.height + 2 * nameMarginBottom + bounds.height()).toInt(), Bitmap.Config.ARGB_8888)

        val canvas = Canvas(newBitmap)
        // The text baseline sits 16dp plus 4dp above the bottom edge. The logo is drawn afterwards
        // at y = 0.
        canvas.drawText(nameText, logoCorner, newBitmap.height - logoCorner - nameMarginBottom, textPaint)
        canvas.drawBitmap(waterMark, logoCorner, 0f, paint)
        canvas.save()
        return newBitmap
    }
    
    /**
     * Returns null only when the resource lookup gives null. Vector drawables are rasterized at
     * their intrinsic size, and any other drawable type throws.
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

    fun decodeBitmapFromPathOrUrl(path: String?): Bitmap? {
        if (null != path) {
            return try {
                // Any path starting with "http", https included, is fetched over the network.
                // Anything else is read as a local file. Only IOException is caught.
                if (path.startsWith("http")) {
                    val request = HttpRequest4.HttpRequestBuilder().url(path.toString()).build()
                    BitmapFactory.decodeStream(HttpClient3().newCall(request).execute().body?.byteStream())
                } else {
                    BitmapFactory.decodeFile(path)
                }
            } catch (e: IOException) {
                AppHost.instance.safeLogException(e)
                null
            }
        }
        return null
    }

    /**
     * Any exception while decoding, composing or saving yields a null Uri.
     */
    fun imageWaterMarkToFileAsync(context: Context, material: WaterMarkMaterial, addAppWatermark: Boolean, relativePath: String?): Deferred<Uri?> {
        return createCoroutineScope(cpuDispatcher).async {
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
        var resultUri: Uri? = null
        try {
            // MediaStore date columns are in seconds.
            val now = System.currentTimeMillis() / 1000
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
                put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                // RELATIVE_PATH is set only on Q and later. It goes under Pictures with exactly
                // one separator, so "Foo" and "/Foo" both become "Pictures/Foo".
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

            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
            val outputStream = resolver.openOutputStream(imageUri)
            outputStream?.use {
                // The Uri is returned only when a bitmap was given and written successfully.
                resultUri = if (bitmap != null && bitmap.writeToFileWithDefaults(it)) imageUri else null
                resolver.update(imageUri, values, null, null)
            }

        } catch (e: Exception) {
            // Failures are logged and never rethrown, so the caller sees null.
            AppHost.instance.safeLogException(e)
        }
        return resultUri
    }

    /**
     * 水印生成 Bitmap 实现
     */
    fun waterMarkToBitmapAsync(material: WaterMarkMaterial, addAppWatermark: Boolean): Deferred<Bitmap?> {
        val scope = createCoroutineScope(cpuDispatcher)
        return scope.async {
            // An in-memory bitmap takes precedence over the path.
            val newBitmap = material.bitmap ?: decodeBitmapFromPathOrUrl(material.path)
            if (newBitmap != null) {
                if (!addAppWatermark) {
                    newBitmap
                } else {
                    // If the logo cannot be decoded, the result is null even though the source
                    // decoded.
                    val waterMark = decodeResourceBitmap(R.drawable.image_water_maker_logo)
                            waterMark?.let { composeWaterMarkOnBitmap(newBitmap, it, material.name) }
                }
            } else {
                null
            }
        }
    }
}

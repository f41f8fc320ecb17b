package com.bytedance.buzzvideo.photoviewer

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.photoviewer.impl.R
import com.bytedance.buzzvideo.photoviewer.impl.ui.PhotoViewerActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.github.chrisbanes.photoview.PhotoView
import com.ss.android.article.topbuzzvideo.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** PhotoViewerApi opens PhotoViewerActivity on the given image, whose first page puts it in its PhotoView. */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {

    @Test
    fun viewerShowsTheImage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picture = File(app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture)
        val url = Uri.fromFile(picture).toString()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        ClaymoreServiceLoader.loadService(PhotoViewerApi::class.java).startPhotoViewer(host, listOf(url), listOf(url))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PhotoViewerActivity::class.java.name, started.component?.className)

        val viewer = Robolectric.buildActivity(PhotoViewerActivity::class.java, started).setup().get()
        var photo: PhotoView? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && photo == null) {
            shadowOf(Looper.getMainLooper()).idle()
            photo = viewer.findViewById(R.id.photoViewerItemPv)
            Thread.sleep(50)
        }
        // The page's photo is the image asked for.
        assertEquals(url, ViewCompat.getTransitionName(photo!!))
        // Its close and download buttons show their icons; close leaves the viewer.
        assertNotNull(viewer.findViewById<ImageView>(AppR.id.photoViewerDownloadIv).drawable)
        val close = viewer.findViewById<ImageView>(AppR.id.photoViewerCloseIv)
        assertNotNull(close.drawable)
        close.performClick()
        assertTrue(viewer.isFinishing)
    }
}

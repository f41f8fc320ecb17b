/*
 * Writes a 40 by 30 PNG to the cache directory and uploads it twice through the ImageApi service
 * against the local server's comment endpoints. The first answer's size is checked. The server
 * must hold the same bytes under the answered uri. The serialized answer must contain a URL built
 * from that uri. The second upload must give a result equal to the first.
 */
package com.bytedance.buzzvideo.image

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.image.api.ImageApi
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ImageUploadResultBean
import unnamed.NetworkConfig
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** ImageApi's upload (a comment's picture): the image goes to the server, which answers its uri and url; the same image again is answered from the media database. */
@RunWith(RobolectricTestRunner::class)
class ImageUploadTest {

    @Test
    fun uploadAnswersTheUploadedImage() {
        LocalServer.start()
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picture = File(app.cacheDir, "picture.png")
        // The blank RGB image fixes the dimensions the upload must report, which come back as the
        // strings "40" and "30".
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        val imageApi = ClaymoreServiceLoader.loadService(ImageApi::class.java)

        val uploaded = upload(imageApi, picture)
        assertEquals("40", uploaded.width)
        assertEquals("30", uploaded.height)
        // The server must hold the file's exact bytes under the answered uri.
        assertArrayEquals(picture.readBytes(), CommentEndpoints.image(uploaded.uri))
        // Serializing the whole bean with Gson finds the URL wherever it sits in the answer,
        // without naming its field.
        assertTrue(Gson().toJson(uploaded).contains("https://p16.service.example/" + uploaded.uri))

        assertEquals(uploaded, upload(imageApi, picture))
    }

    /** Uploads off the main thread, as the comment dialog does. */
    private fun upload(imageApi: ImageApi, picture: File): ImageUploadResultBean {
        var result: ImageUploadResultBean? = null
        var failure: Throwable? = null
        // join waits at most 15 seconds. A throwable caught on the worker thread is rethrown below
        // so the test fails with its real cause. If the thread is still running, result stays null
        // and the !! below throws.
        thread { try { result = imageApi.uploadImage(picture.path) } catch (e: Throwable) { failure = e } }.join(15_000)
        failure?.let { throw it }
        return result!!
    }
}

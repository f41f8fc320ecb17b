package com.bytedance.buzzvideo.comment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.imageview.ShapeableImageView
import com.bytedance.buzzvideo.comment.impl.ui.detail.CommentDetailActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.photoviewer.impl.ui.PhotoViewerActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.app.MainActivity
import com.google.gson.JsonParser
import com.ss.android.article.topbuzzvideo.R as AppR
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.BDAccountDelegate
import unnamed.CommentActionHelper
import unnamed.CommentDetailHost
import unnamed.CommentInputDialog
import unnamed.DetailVideoFragment
import unnamed.find
import unnamed.NetworkConfig
import unnamed.signIn
import unnamed.texts

/**
 * Writing: signed in, on the detail page the user taps the write box, types and sends; the comment goes to the
 * comment server as the user's and shows in the list with their name. On a comment's detail page a tap on a
 * reply opens the reply box; the reply is posted and shows among the replies.
 */
@RunWith(RobolectricTestRunner::class)
class CommentWriteTest {

    @Test
    fun writtenCommentAndReplyArePostedAndShown() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        val app = ApplicationProvider.getApplicationContext<Application>()

        val page = Robolectric.buildActivity(DetailVideoActivity::class.java,
            route(app, "snssdk1131://detail?group_id=6900000000000000002")).setup().get()
        waitFor(page.window.decorView, "That broth looks perfect")
        val detail = page.supportFragmentManager.fragments.filterIsInstance<DetailVideoFragment>().single()
        detail.binding.detailBottomBar.commentInputText.performClick()
        send(detail, "Making this tonight")
        waitFor(page.window.decorView, "Making this tonight")
        val written = texts(row(page.window.decorView, "Making this tonight"))
        assertTrue(written.toString(), written.contains("Ben"))

        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java,
            route(app, "snssdk1131://comment_detail?comment_id=7101&group_id=6900000000000000001&item_id=6900000000000000001")).setup().get()
        waitFor(screen.window.decorView, "Agreed, lovely colours")
        replyButton(row(screen.window.decorView, "Agreed, lovely colours")).performClick()
        // Blank text is not sent as a reply of the mention alone; the box stays open for the real reply.
        send(screen.supportFragmentManager.fragments.filterIsInstance<CommentDetailHost>().single(), "   ")
        fun replies() = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/detail?comment_id=7101&count=100").readText())
            .asJsonObject["data"].asJsonObject["reply"].asJsonArray.map { it.asJsonObject["text"].asString.trim() }
        unnamed.waitFor(3_000) { "@Daichi:" in replies() }
        assertTrue(replies().toString(), "@Daichi:" !in replies())
        send(screen.supportFragmentManager.fragments.filterIsInstance<CommentDetailHost>().single(), "Me too")
        waitFor(screen.window.decorView, "@Daichi: Me too")
        // The comment and the reply taken off the server again.
        fun id(path: String, list: String, text: String) = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + path).readText())
            .asJsonObject["data"].asJsonObject[list].asJsonArray.first { it.asJsonObject["text"].asString.endsWith(text) }.asJsonObject["id"].asLong
        assertTrue(runBlocking { CommentActionHelper.deleteComment(id("comment_v2/comments?group_id=6900000000000000002&count=100", "items", "Making this tonight")) })
        assertTrue(runBlocking { CommentActionHelper.deleteComment(id("comment_v2/detail?comment_id=7101&count=100", "reply", "Me too")) })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        unnamed.waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /**
     * A comment with a picture: the write box's picture button opens the gallery, whose answer (a file:// uri, then a
     * content:// one) is uploaded; the comment is posted with it and shows under the video with its picture, a tap on
     * which opens the photo viewer on it, whose download saves it; back from the viewer, the next comment is written.
     */
    @Test
    fun commentWithPickedPictureIsPostedAndShown() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val group = 6900000000000000002L
        val pageController = Robolectric.buildActivity(DetailVideoActivity::class.java,
            route(app, "snssdk1131://detail?group_id=$group")).setup()
        val page = pageController.get()
        waitFor(page.window.decorView, "That broth looks perfect")
        val detail = page.supportFragmentManager.fragments.filterIsInstance<DetailVideoFragment>().single()
        val gallery = File(app.cacheDir, "gallery.png").also { ImageIO.write(BufferedImage(48, 36, BufferedImage.TYPE_INT_RGB), "png", it) }
        val media = File(app.cacheDir, "media.png").also { ImageIO.write(BufferedImage(36, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val mediaUri = Uri.parse("content://media/external/images/media/8")
        shadowOf(app.contentResolver).registerInputStreamSupplier(mediaUri) { media.inputStream() }
        for ((picture, picked, text) in listOf(Triple(gallery, Uri.fromFile(gallery), "Plated it"), Triple(media, mediaUri, "Plated it again"))) {
            detail.binding.detailBottomBar.commentInputText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = detail.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
            dialog.binding.commentAddImageIv.performClick()
            val pick = shadowOf(page).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
            send(detail, text)
            waitFor(page.window.decorView, text)
            // The server has the upload and the comment with it.
            val posted = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/comments?group_id=$group&count=100").readText())
                .asJsonObject["data"].asJsonObject["items"].asJsonArray.map { it.asJsonObject }.single { it["text"].asString == text }
            assertArrayEquals(picture.readBytes(), CommentEndpoints.image(posted["image_list"].asJsonArray[0].asJsonObject["uri"].asString))
            // Its row shows the picture, whose tap opens the photo viewer on it.
            val image = row(page.window.decorView, text).findViewById<ViewGroup>(AppR.id.commentContentLyt)
                .let { lyt -> (0 until lyt.childCount).map { lyt.getChildAt(it) } }.filterIsInstance<ShapeableImageView>().single()
            assertTrue("$text: shown ${image.isShown}, ${image.layoutParams.width}x${image.layoutParams.height}, $posted", image.isShown && image.layoutParams.width > 0 && image.layoutParams.height > 0)
            // It is the uploaded picture from the server (the placeholder is 8 x 8).
            val size = ImageIO.read(picture).let { it.width to it.height }
            assertTrue("$text: row shows ${image.drawable}", unnamed.waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == size })
            image.performClick()
            val viewer = shadowOf(page).nextStartedActivity
            assertEquals(PhotoViewerActivity::class.java.name, viewer?.component?.className)
            val photosController = Robolectric.buildActivity(PhotoViewerActivity::class.java, viewer).setup()
            val photos = photosController.get()
            assertTrue(unnamed.waitFor { photos.findViewById<View>(com.bytedance.buzzvideo.photoviewer.impl.R.id.photoViewerItemPv) != null })
            assertEquals(posted["image_list"].asJsonArray[0].asJsonObject["url_list"].asJsonArray[0].asJsonObject["url"].asString,
                ViewCompat.getTransitionName(photos.findViewById(com.bytedance.buzzvideo.photoviewer.impl.R.id.photoViewerItemPv)))
            // The viewer shows it too, and its download saves it to the gallery and says so.
            val photo = photos.findViewById<ImageView>(com.bytedance.buzzvideo.photoviewer.impl.R.id.photoViewerItemPv)
            assertTrue("$text: viewer shows ${photo.drawable}", unnamed.waitFor { (photo.drawable as? BitmapDrawable)?.bitmap?.let { it.width > it.height } == size.first > size.second })
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ShadowToast.reset()
            val saves = shadowOf(app.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
            photos.findViewById<View>(AppR.id.photoViewerDownloadIv).performClick()
            val saved = photos.getString(com.bytedance.buzzvideo.photoviewer.impl.R.string.picture_save_success)
            assertTrue("$text: ${ShadowToast.getTextOfLatestToast()}", unnamed.waitFor { ShadowToast.getTextOfLatestToast() == saved })
            assertEquals(saves + 1, shadowOf(app.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
            assertTrue(runBlocking { CommentActionHelper.deleteComment(posted["id"].asLong) })
            // Back from the viewer, the page takes back the scene transition it was left by (its window's layout held till then).
            photosController.pause().stop().destroy()
            pageController.pause().resume()
        }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        unnamed.waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** The story tab's row: its write box's comment, signed in, is posted for the story in view. */
    @Test
    fun storyRowsWriteBoxPostsForItsStory() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(unnamed.waitFor(15_000) { main.findViewById<View>(AppR.id.bottomTabItemStory) != null })
        main.findViewById<View>(AppR.id.bottomTabItemStory).performClick()
        assertTrue(unnamed.waitFor(15_000) { main.findViewById<View>(AppR.id.feedImmersiveStoryItemCommentIv) != null })
        val story = 6900000000000000032L
        find(main.window.decorView, main.getString(AppR.string.write_comment))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        dialog.binding.commentWriteEt.setText("Great riff")
        shadowOf(Looper.getMainLooper()).idle()
        find(dialog.binding.root, "Send")!!.performClick()
        fun written() = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/comments?group_id=$story&count=100").readText())
            .asJsonObject["data"].asJsonObject["items"].asJsonArray.firstOrNull { it.asJsonObject["text"].asString == "Great riff" }
        assertTrue("posted for the story", unnamed.waitFor { written() != null })
        assertTrue(runBlocking { CommentActionHelper.deleteComment(written()!!.asJsonObject["id"].asLong) })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        unnamed.waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun route(app: Application, uri: String): android.content.Intent {
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, uri, null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        return shadowOf(app).nextStartedActivity
    }

    private fun send(host: Fragment, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        dialog.binding.commentWriteEt.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.commentSendTv.performClick()
    }

    private fun row(view: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null) return
            if (v.parent is RecyclerView && texts(v).any { it.contains(text) }) found = v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return found!!
    }

    private fun replyButton(view: View): View = when {
        view is TextView && view.text.toString() == "reply" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { if (it is ViewGroup || it is TextView) runCatching { replyButton(it) }.getOrNull() else null }
        }
        else -> throw NoSuchElementException()
    }

    private fun waitFor(root: View, text: String) {
        val deadline = System.currentTimeMillis() + 15_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            scrollToComment(root, text)
            texts = texts(root)
            if (texts.any { it.contains(text) }) return
            Thread.sleep(50)
        }
        assertTrue("$text not in $texts toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", false)
    }
}

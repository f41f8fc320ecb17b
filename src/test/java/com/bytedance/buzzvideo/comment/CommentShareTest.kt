package com.bytedance.buzzvideo.comment

import android.Manifest
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.comment.impl.ui.share.CommentShareActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowToast
import unnamed.CommentShareFragment
import unnamed.NetworkConfig
import unnamed.find
import unnamed.texts
import unnamed.waitFor

/** Sharing a comment as an image: a long press on a comment of the detail page offers share, which opens CommentShareActivity with its share fragment. */
@RunWith(RobolectricTestRunner::class)
class CommentShareTest {

    @Test
    fun shareFromTheCommentMenuOpensTheShareScreen() {
        val screen = openShareScreen()
        assertTrue(screen.supportFragmentManager.fragments.any { it is CommentShareFragment && it.isAdded })
    }

    /** The share screen's panel offers the card image's download: a tap saves it to the gallery (MediaStore) and says so. */
    @Test
    fun downloadSavesTheCardImage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = openShareScreen()
        val label = screen.getString(com.bytedance.buzzvideo.share.impl.R.string.share_download)
        // The card is captured 300 ms after it is drawn, then the panel is built.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(screen.window.decorView, label) != null })
        var item: View = find(screen.window.decorView, label)!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val saved = screen.getString(com.bytedance.buzzvideo.comment.impl.R.string.picture_save_success)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == saved })
        assertTrue(shadowOf(app.contentResolver).insertStatements.any {
            it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI && it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE) == "image/jpeg"
        })
    }

    /** The card's image names the commenter (Daichi) beside the avatar, not the video's author. */
    @Test
    @Config(shadows = [CardCanvas::class])
    fun cardNamesTheCommenter() {
        CardCanvas.drawn.clear()
        val screen = openShareScreen()
        val label = screen.getString(com.bytedance.buzzvideo.share.impl.R.string.share_download)
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(screen.window.decorView, label) != null })
        // The name slot is the card's first text; the video's author is Ben.
        assertEquals(CardCanvas.drawn.toString(), "Daichi", CardCanvas.drawn.firstOrNull())
    }

    /** The card still comes, without the avatar, when the image host fails the commenter's avatar. */
    @Test
    fun cardComesWhenTheAvatarFails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Not from an earlier case's cache: the avatar is asked of the host.
        Glide.get(app).clearMemory()
        Thread { Glide.get(app).clearDiskCache() }.apply { start() }.join()
        LocalServer.start()
        LocalServer.register("/avatar/1004.jpg") { throw IllegalStateException("no avatar") }
        try {
            val screen = openShareScreen()
            val label = screen.getString(com.bytedance.buzzvideo.share.impl.R.string.share_download)
            assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(screen.window.decorView, label) != null })
        } finally {
            LocalServer.unregister("/avatar/1004.jpg")
        }
    }

    private fun openShareScreen(): CommentShareActivity {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000002", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val page = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline && !texts(page.window.decorView).any { it.contains("That broth looks perfect") }) {
            shadowOf(Looper.getMainLooper()).idle()
            scrollToComment(page.window.decorView, "That broth looks perfect")
            Thread.sleep(50)
        }
        val pressed = all(row(page.window.decorView, "That broth looks perfect")).filter { it.isLongClickable }
            .firstOrNull { it.performLongClick().also { shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(pressed != null)
        val menu = page.supportFragmentManager.findFragmentByTag("CommentActionDialog") as DialogFragment?
        assertTrue(menu?.dialog != null)
        row(menu!!.dialog!!.window!!.decorView, page.getString(com.bytedance.buzzvideo.comment.impl.R.string.click_to_share)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(page).nextStartedActivityForResult?.intent ?: shadowOf(page).nextStartedActivity
        assertEquals(CommentShareActivity::class.java.name, share.component?.className)
        val screen = Robolectric.buildActivity(CommentShareActivity::class.java, share).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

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
}

/** The legacy canvas that also keeps each text drawn (a line of a text view is drawn whole), so that a test reads what a captured card shows. */
@Implements(Canvas::class, isInAndroidSdk = false)
class CardCanvas : ShadowLegacyCanvas() {
    @Implementation
    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { drawn += text.substring(start, end); super.drawText(text, start, end, x, y, paint) }

    companion object { val drawn = mutableListOf<String>() }
}

package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.ILiveBroadcastEndFragment
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.BroadcastEndpoints
import com.bytedance.buzzvideo.server.EffectEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.buzzvideo.testing.ShadowImagePipelineExperiments
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.facebook.drawee.drawable.ArrayDrawable
import com.facebook.drawee.drawable.ForwardingDrawable
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.BDAccountDelegate
import unnamed.LiveBroadcastFragment
import unnamed.LiveNoteDialog
import unnamed.LiveRoomFragment2
import unnamed.LiveStreamImpl
import unnamed.NetworkConfig
import unnamed.ServiceLocator2
import unnamed.StartLivePreviewFragment
import unnamed.find
import unnamed.openRoom
import unnamed.idle
import unnamed.waitFor
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Going live: on the broadcast preview, a tap on the cover opens the app's picture chooser; the gallery's picture,
 * cropped, uploads to the live server as the room's cover. A tap on the start button then makes the signed-in user's
 * live room with that cover on the live server, which becomes the current room; live starts and the preview closes.
 * The broadcast screen then shows the room (its widgets over the pushed stream); its note button opens the note panel,
 * whose note, tapped, shows over the stream as the room's sticker until its delete button; back asks to close live,
 * which ends the room on the live server and shows the end page. A viewer's end page of another room then recommends
 * Ben's room, on air again, on the cover uploaded for it.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastGoLiveTest {

    class HostActivity : BaseActivity()

    @Test
    @Config(shadows = [ShadowImagePipelineExperiments::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startMakesTheUsersLiveRoom() {
        LocalServer.start()
        val apiPrefix = NetworkConfig.apiPrefix
        AccountEndpoints.register()
        ProfileEndpoints.register(apiPrefix)
        BroadcastEndpoints.register(apiPrefix)
        LiveEndpoints.register()
        EffectEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device's gallery and picture cropper.
        val packages = shadowOf(app.packageManager)
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        packages.addActivityIfNotPresent(gallery)
        packages.addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
        val cropper = ComponentName("com.example.gallery", "com.example.gallery.CropActivity")
        packages.addActivityIfNotPresent(cropper)
        packages.addIntentFilterForActivity(cropper, IntentFilter("com.android.camera.action.CROP").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        // Rooms other tests entered stay current in the process; this user is in none.
        ServiceLocator2.getService(IRoomService::class.java)?.currentRoom = null
        kotlinx.coroutines.runBlocking { ClaymoreServiceLoader.loadService(com.bytedance.buzzvideo.profile.api.ProfileApi::class.java).loadLoginProfile() }

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(LiveApi::class.java).startBroadcast(null, host, "test", mapOf("enter_from" to "test"))
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(host).nextStartedActivity
            intent != null
        }
        val broadcast = Robolectric.buildActivity(LiveBroadcastActivity::class.java, intent).setup().get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(broadcast.supportFragmentManager.findFragmentById(R.id.fragment_container) is StartLivePreviewFragment)

        // The cover: the tap opens the app's chooser; the gallery answers a picture, the cropper writes it cropped,
        // and the cropped picture uploads (the tip then shows at full alpha).
        broadcast.findViewById<View>(R.id.live_cover).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = broadcast.supportFragmentManager.findFragmentByTag("AccountEditChoosePictureDialogFragment")!!
        chooser.requireView().findViewById<View>(R.id.account_edit_choose_picture_photo_tv).performClick()
        var pick: Intent? = null
        waitFor {
            pick = shadowOf(broadcast).nextStartedActivityForResult?.intent
            pick != null
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick!!.action)
        val picture = File(app.cacheDir, "beach.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        shadowOf(broadcast).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        var crop: Intent? = null
        waitFor {
            crop = shadowOf(broadcast).nextStartedActivityForResult?.intent
            crop != null
        }
        val cropped = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(36, 20, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // The output is the app's file provider's uri of a file in its pictures folder.
        val output = crop!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(cropped)
        shadowOf(broadcast).receiveResult(crop, Activity.RESULT_OK, Intent())
        assertTrue(waitFor { broadcast.findViewById<View>(R.id.tv_live_cover_tip).alpha == 1f })

        // Start: the tap makes the room; it becomes the current room, live and owned by the signed-in user, with a
        // push url, and live starting closes the preview.
        broadcast.findViewById<View>(R.id.start_live_container).performClick()
        waitFor { rooms.currentRoom != null }
        val room = rooms.currentRoom!!
        assertTrue(broadcast.isFinishing)
        assertEquals(1002L, room.ownerUserId)
        assertEquals(2, room.status)
        assertEquals("rtmp://push.live.example/stage/${room.id}", room.streamUrl.rtmpPushUrl)
        // The room carries the cover, the cropped picture the live server keeps.
        assertArrayEquals(cropped, LiveEndpoints.coverImage(room.cover.mUri))

        // The live server now answers the room by its id.
        var fetched: Room? = null
        rooms.fetchRoom(room.id, object : IFetchRoomInfoCallback {
            override fun onSuccess(room: Room) {
                fetched = room
            }

            override fun onFailed() {
            }
        })
        waitFor { fetched != null }
        assertEquals(1002L, fetched?.ownerUserId)

        // Live: the broadcast screen opens on the room, with the room's widgets over the pushed stream.
        var live: Intent? = null
        waitFor {
            live = generateSequence { shadowOf(broadcast).nextStartedActivity }
                .firstOrNull { it.component?.className == LiveBroadcastActivity::class.java.name }
            live != null
        }
        val screen = Robolectric.buildActivity(LiveBroadcastActivity::class.java, live).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as LiveBroadcastFragment
        assertEquals(room.id, fragment.room.id)
        assertTrue(waitFor { fragment.childFragmentManager.findFragmentByTag("AbsInteractionFragment") is LiveRoomFragment2 })
        assertTrue(waitFor { (fragment.liveStream as LiveStreamImpl).pushUrls == listOf(room.streamUrl.rtmpPushUrl) })
        // The anchor's bar shows Ben, with no follow button for himself.
        val bar = fragment.childFragmentManager.findFragmentByTag("AbsInteractionFragment")!!.requireView().findViewById<View>(R.id.user_info_container)
        assertTrue(waitFor { bar.findViewById<TextView>(R.id.authorNameTv).text.toString() == "Ben" })
        assertEquals(View.GONE, bar.findViewById<View>(R.id.follow_layout).visibility)

        // The note button opens the note panel, which lists the effect platform's notes; a tap on one closes the panel
        // and puts the note over the stream as the room's sticker, whose delete button takes it off.
        screen.findViewById<View>(R.id.ttlive_toolbar_note).performClick()
        idle()
        val note = fragment.childFragmentManager.findFragmentByTag("LiveNoteDialog") as LiveNoteDialog
        val grid = note.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { grid.adapter?.itemCount == 3 })
        assertEquals(listOf("101", "102", "103"), note.effects!!.map { it.resourceId })
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("LiveNoteDialog"))
        val sticker = screen.findViewById<View>(R.id.editable_sticker)
        assertEquals(View.VISIBLE, sticker.visibility)
        assertEquals(102L, (fragment.childFragmentManager.findFragmentByTag("AbsInteractionFragment") as LiveRoomFragment2).topicStickerWidget.sticker!!.id)
        // A pasted list just over the sticker's 17 characters loses its line breaks but the one after the 8th.
        val stickerText = sticker.findViewById<EditText>(R.id.tv_sticker_content)
        stickerText.setText("Eggs\nmilk\nsalt\noil")
        assertEquals("Eggsmilk\nsaltoil", stickerText.text.toString())
        sticker.findViewById<View>(R.id.ttlive_btn_sticker_delete).performClick()
        idle()
        assertEquals(View.GONE, sticker.visibility)

        // Back asks to close live; confirmed, the room ends on the live server and the end page shows.
        screen.onBackPressed()
        idle()
        assertFalse(screen.isFinishing)
        find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.pm_anchor_confirm_close_live))!!.performClick()
        assertTrue(waitFor { fragment.childFragmentManager.findFragmentById(R.id.end_container) is ILiveBroadcastEndFragment })
        var status = 0
        assertTrue(waitFor {
            rooms.fetchRoom(room.id, object : IFetchRoomInfoCallback {
                override fun onSuccess(room: Room) {
                    status = room.status
                }

                override fun onFailed() {
                }
            })
            status == 4
        })

        rooms.currentRoom = null
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }

        // A viewer's end page recommends the rooms on air on their covers: with Ben's room on air again, the end of
        // another room shows it (after Aiko's, the fuller one) on the cover uploaded for it (the placeholder is 8 x 8).
        LiveEndpoints.resumeRoom(room.id)
        val viewer = openRoom(7002L)
        try {
            waitFor { viewer.get().roomFragment?.isAdded == true && rooms.currentRoom?.id == 7002L }
            LiveEndpoints.finishRoom(7002L)
            var end: View? = null
            assertTrue(waitFor { end = viewer.get().supportFragmentManager.findFragmentByTag("LiveAudienceEndFragment")?.view; end != null })
            val item = end!!.findViewById<View>(R.id.item_2)
            assertTrue(waitFor { item.visibility == View.VISIBLE && (item.tag as? Room)?.id == room.id })
            val cover = item.findViewById<ImageView>(R.id.background_view)
            assertTrue("shows ${cover.drawable}", waitFor { bitmaps(cover.drawable).any { it.width == 36 && it.height == 20 } })
        } finally {
            LiveEndpoints.resumeRoom(7002L)
            viewer.pause().stop().destroy()
            rooms.currentRoom = null
        }
        // Ben's room would stay on the live server (in its feed and hourly rank) for the tests after this one.
        LiveEndpoints.removeRoom(room.id)
    }

    /** The pictures a drawee's drawable holds, under its layers and wrappers. */
    private fun bitmaps(drawable: Drawable?): List<Bitmap> = when (drawable) {
        is BitmapDrawable -> listOfNotNull(drawable.bitmap)
        is ForwardingDrawable -> bitmaps(drawable.current)
        is ArrayDrawable -> (0 until drawable.numberOfLayers).flatMap { bitmaps(drawable.getDrawable(it)) }
        else -> emptyList()
    }
}

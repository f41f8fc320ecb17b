/*
 * Shows other viewers' likes as small avatar-and-icon animations in a BottomLikeView. It also
 * inserts local like and keep-it-up messages into the message stream. onInit collects the default
 * digg drawables and starts loading the avatar. onLoad reads room state from dataCenter and
 * registers for LIKE messages and like callbacks when the room's like helper is enabled. It then
 * fetches custom icons from LikeApi into customBitmaps. onMessage picks a weighted random icon
 * from those sets and hands it to AvatarHolder for animation. onUnload undoes the registrations,
 * and onClear recycles the cached default bitmaps.
 */
package com.bytedance.android.livesdk.like.widget

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.SparseArray
import com.bytedance.android.live.barrageimpl.R
import com.bytedance.android.live.base.model.ImageModel
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.livesdk.IBarrageService
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.like.ILikeHelper
import com.bytedance.android.livesdk.like.LikeApi
import com.bytedance.android.livesdk.like.LikeCallback
import com.bytedance.android.livesdk.like.widget.digg.BottomLikeView
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import com.ss.ugc.live.sdk.message.data.IMessage
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import unnamed.IconsData
import unnamed.LikeMessage
import unnamed.MessageFactory
import unnamed.MessageType
import unnamed.ServiceLocator
import io.reactivex.Observable
import unnamed.ScreenUtils
import unnamed.lazyNone
import unnamed.ServiceLocator2

/**
 * Lifecycle order matters: onInit must run before onLoad or onMessage, because both randomBitmap
 * and the holder depend on diggResIds and context. onLoad and onUnload form a pair keyed by the
 * same roomId.
 */
class OthersLikeWidget : LiveRecyclableWidget(), OnMessageListener, LikeCallback {

    companion object {
        /**
         * Side length in pixels of the rounded avatar bitmaps.
         */
        val iconSize = ScreenUtils.dpToPx(32f)

        /**
         * Returns a new width-by-width ARGB_4444 bitmap with the source scaled into a circle, plus
         * an optional white ring of 1.3dp when gap is true.
         */
        fun createRoundAvatar(bitmap: Bitmap, width: Int, gap: Boolean): Bitmap {
            val avatar = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(avatar)
            val paint = Paint()
            paint.isAntiAlias = true
            val src = Rect(0, 0, width, width)
            val dest = RectF(src)
            val radius: Float = (width / 2).toFloat()
            // The canvas is cleared to fully transparent first, so the SRC_IN draw below keeps the
            // source only where the circle was painted.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -12434878
            // A rounded rect whose radius is half the side is a full circle; it serves only as the
            // alpha mask.
            canvas.drawRoundRect(dest, radius, radius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, null, src, paint)
            if (gap) {
                paint.color = Color.parseColor("#ffffff")
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = ScreenUtils.dpToPx(1.3f).toFloat()
                canvas.drawCircle(dest.centerX(), dest.centerY(), dest.width() / 2, paint)
            }
            return avatar
        }
    }

    private lateinit var bottomLikeView: BottomLikeView

    private var currentUser: User? = null
    private var roomId: Long = 0
    private var room: Room? = null
    private var isAnchor: Boolean = false

    private var messageManager: IMessageManager? = null

    private var hasSentLike: Boolean = false
    private var keepItUpSent: Boolean = false

    /**
     * Built on first access, which is onInit's loadAvatar call. AvatarHolder's initializer reads
     * context.resources, so the holder must not be touched before context is set.
     */
    private val holder by lazyNone { AvatarHolder() }

    override fun getLayoutId(): Int {
        return R.layout.ttlive_layout_others_like
    }

    override fun onInit(args: Array<out Any?>) {
        bottomLikeView = contentView.findViewById(R.id.self_digg_view)
        val resources = context.resources
        val typedArray = resources.obtainTypedArray(R.array.ttlive_digg)
        (0 until typedArray.length()).map { typedArray.getResourceId(it, 0) }.mapTo(diggResIds) { it }
        typedArray.recycle()
        holder.loadAvatar()
    }

    override fun onLike(
        helper: ILikeHelper,
        loop: Int,
        count: Int,
        total: Int,
        x: Float,
        y: Float,
        targetX: Float,
        targetY: Float
    ) {
        // At most one like message is inserted per load. hasSentLike is only reset in onLoad, and
        // the message needs the manager and user that onLoad sets.
        if (hasSentLike || messageManager == null || currentUser == null) {
            return
        }
        val likeMessage = MessageFactory.createLikeMessage(roomId, currentUser!!)
        messageManager!!.insertMessage(likeMessage, true)
        hasSentLike = true
    }

    override fun onEnd(helper: ILikeHelper, loop: Int, count: Int, total: Int) {
    }

    override fun onLoad(objects: Array<out Any?>) {
        // Resetting both one-shot flags lets each new room load send its own like and keep-it-up
        // message.
        hasSentLike = false
        keepItUpSent = false
        room = dataCenter.get("data_room") as Room?
        dataCenter.get("data_is_portrait") as Boolean
        isAnchor = dataCenter.get("data_is_anchor") as Boolean
        val userService = ServiceLocator2.getService(IUserService::class.java)!!
        currentUser = User.from(userService.user().currentUser)
        // Without a room, roomId stays 0, and the like helper and icons are looked up for that id.
        roomId = room?.id ?: 0
        messageManager = dataCenter.get<IMessageManager?>("data_message_manager", null)
        holder.observeCurrentUserAvatar()
        val barrageService = ServiceLocator2.getService(IBarrageService::class.java)!!
        val likeHelper = barrageService.getLikeHelper(roomId)
        // With no helper or a disabled one, nothing is registered and no icons are fetched, so
        // onMessage is never called.
        if (likeHelper == null || !likeHelper.isEnabled) {
            return
        }
        messageManager?.addMessageListener(MessageType.LIKE.intType, this)
        if (likeHelper.isSendEnabled) {
            likeHelper.addLikeCallback(this)
        }
        loadIcons()
    }

    private fun loadIcons() {
        ServiceLocator.getInstance().getService(LikeApi::class.java)
            .getIcons(roomId)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                val list: List<ImageModel>? = (response.data as IconsData).list
                // A null list means the room has no custom icons, so any previous ones are dropped
                // and only the default digg drawables remain.
                if (list == null) {
                    releaseCustomBitmaps()
                    iconModels.clear()
                    return@flatMap Observable.empty<Bitmap>()
                }
                // An icon whose uri occurs only once is either new or gone, so the set has changed
                val probablyAvailableImageModels = list + iconModels
                // Example: old icons [a, b] and new [a, c] give counts a:2, b:1, c:1, so the icons
                // are reloaded. Old [a, b] and new [b, a] give all counts of 2, so nothing
                // changes.
                val frequencies = probablyAvailableImageModels.groupBy { it.mUri }
                val possiblyChanged = frequencies.filterValues { it.size == 1 }
                if (possiblyChanged.isEmpty()) {
                    return@flatMap Observable.empty<Bitmap>()
                } else {
                    releaseCustomBitmaps()
                    iconModels.clear()
                    iconModels.addAll(list)
                    // Each icon loads independently, and the bitmaps are added one by one as they
                    // arrive on the main thread.
                    return@flatMap Observable.merge(iconModels.map { LiveImageUtils.loadBitmap(it) })
                }
            }
            .filter { !it.isRecycled }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDispose<Bitmap>())
            .subscribe({ bitmap: Bitmap -> customBitmaps.add(bitmap) }, {})
    }

    override fun onMessage(message: IMessage?) {
        if (!isViewValid || message !is LikeMessage) {
            return
        }
        // For the anchor this runs on any like message, including the anchor's own, but only the
        // first one per load produces a message.
        insertKeepItUpMessage()
        val userId = message.user?.id
        val userService = ServiceLocator2.getService(IUserService::class.java)!!
        // The viewer's own likes are skipped; only likes from other users are animated.
        if (userService.user().currentUserId == userId) {
            return
        }
        // A null bitmap, when context is gone, means no animation.
        val bitmap = randomBitmap() ?: return
        holder.animateLike(bitmap)
    }

    private fun insertKeepItUpMessage() {
        if (!isAnchor) {
            return
        }
        if (!keepItUpSent) {
            keepItUpSent = true
            val insertMessage = MessageFactory.createKeepItUpMessage(
                roomId,
                context.getString(R.string.pm_keep_it_up)
            )
            messageManager?.insertMessage(insertMessage, true)
        }
    }

    override fun onUnload() {
        holder.stopAnimation()
        messageManager?.removeMessageListener(this)
        val barrageService = ServiceLocator2.getService(IBarrageService::class.java)!!
        val likeHelper = barrageService.getLikeHelper(roomId)
        if (likeHelper == null || !likeHelper.isEnabled) {
            return
        }
        if (likeHelper.isSendEnabled) {
            likeHelper.removeLikeCallback(this)
        }
    }

    override fun onClear() {
        holder.reset()
        // Only the default digg bitmaps are recycled here; custom icons are released through
        // releaseCustomBitmaps.
        val bitmaps = bitmapCache.size()
        var i = 0
        while (i < bitmaps) {
            val bitmap = bitmapCache.valueAt(i)
            if (bitmap != null) {
                bitmap.recycle()
            }
            i++
        }
    }

    /**
     * Filled in onInit; defaultBitmap draws from it with random(), which throws on an empty list.
     */
    private val diggResIds = mutableListOf<Int>()
    /**
     * Decoded default bitmaps keyed by resource id, so each drawable is decoded once.
     */
    private val bitmapCache = SparseArray<Bitmap>()
    /**
     * The icon list last accepted from the server, used by loadIcons to detect changes.
     */
    private val iconModels = ArrayList<ImageModel>()
    /**
     * Concurrent set because loadIcons clears it on an io thread inside flatMap, while additions
     * and reads in randomBitmap happen on the main thread.
     */
    private val customBitmaps: MutableSet<Bitmap> = Collections.newSetFromMap(ConcurrentHashMap<Bitmap, Boolean>())

    // Drops the custom icons now and recycles them on the main thread, between draws, where
    // BottomLikeView skips the recycled ones
    private fun releaseCustomBitmaps() {
        // The snapshot is taken before clear, so only the removed bitmaps are recycled, not ones
        // added afterwards.
        val stale = customBitmaps.toList()
        customBitmaps.clear()
        AndroidSchedulers.mainThread().scheduleDirect { stale.forEach { it.recycle() } }
    }

    // Picks a custom icon or a default digg drawable, weighted by how many of each there are
    private fun randomBitmap(): Bitmap? {
        if (customBitmaps.isNotEmpty()) {
            val random = Random.Default
            // Example: with 3 custom icons and 5 digg ids, i falls in 0..7. Values 3..7 choose a
            // default (5 in 8), and 0..2 choose a random custom icon (3 in 8).
            val i = random.nextInt(0, customBitmaps.size + diggResIds.size)
            if (i - customBitmaps.size >= 0) {
                return defaultBitmap()
            }
            return customBitmaps.random(random)
        }
        return defaultBitmap()
    }

    private fun defaultBitmap(): Bitmap? {
        context ?: return null
        val id = diggResIds.random(Random.Default)
        // On a cache miss the drawable is decoded as ARGB_4444 and stored under its id. On a hit
        // the same bitmap is stored again.
        return bitmapCache.get(id) ?: run {
            val resources = context?.resources
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_4444
            BitmapFactory.decodeResource(resources, id, options)
        }.apply { bitmapCache.put(id, this) }
    }

    /**
     * The operations the widget calls on its holder across the lifecycle.
     */
    private abstract inner class AvatarHolderBase {
        abstract fun loadAvatar()
        abstract fun observeCurrentUserAvatar()
        abstract fun stopAnimation()
        abstract fun reset()
    }

    private inner class AvatarHolder : AvatarHolderBase() {

        /**
         * Starts as the rounded default head with a white ring. It is replaced on the main thread
         * once a user thumbnail loads.
         */
        var avatar: Bitmap = createRoundAvatar(BitmapFactory.decodeResource(context.resources, R.drawable.ttlive_ic_default_head_small), iconSize, true)

        override fun loadAvatar() {
            // Signed out, or without a thumbnail, the default head stays in place.
            val currentUser = ServiceLocator2.getService(IUserService::class.java)!!.user().currentUser ?: return
            val avatarThumb = currentUser.avatarThumb ?: return
            // Rounding happens on an io thread; only the assignment to avatar runs on the main
            // thread. Errors leave the current avatar in place.
            LiveImageUtils.loadBitmap(avatarThumb)
                ?.observeOn(Schedulers.io())
                ?.map { createRoundAvatar(it, iconSize, true) }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(autoDispose<Bitmap>())
                ?.subscribe({
                    it?.let { avatar = it }
                }, {})
        }

        override fun observeCurrentUserAvatar() {
            ServiceLocator2.getService(IUserService::class.java)!!.user()
                .observeCurrentUser()
                .flatMap { LiveImageUtils.loadBitmap(it.avatarThumb) }
                .observeOn(Schedulers.io())
                .map { createRoundAvatar(it, iconSize, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(autoDispose<Bitmap>())
                .subscribe({
                    it?.let { avatar = it }
                }, {})
        }

        fun animateLike(delta: Bitmap) {
            // A random even offset of 2 to 30 dp, since nextInt(1, 16) yields 1..15.
            val width = Random.Default.nextInt(1, 16) * 2
            // The three points run from 236dp down to 55dp vertically. The last two are shifted
            // left by the same random offset; for example, an offset of 10 puts them at x = 40dp.
            bottomLikeView.addOtherLike(
                avatar,
                delta,
                PointF(ScreenUtils.dpToPx(50f).toFloat() - avatar.width / 2, ScreenUtils.dpToPx(236f).toFloat()),
                PointF(ScreenUtils.dpToPx(50f - width).toFloat(), ScreenUtils.dpToPx(150f).toFloat() - avatar.height / 2),
                PointF(ScreenUtils.dpToPx(50f - width).toFloat(), ScreenUtils.dpToPx(55f).toFloat())
            )
        }

        override fun stopAnimation() {
            // Removes every running like animation, so nothing keeps animating after unload.
            bottomLikeView.clearAll()
        }

        override fun reset() {
        }
    }
}

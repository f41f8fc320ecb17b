/*
 * Shows a draggable topic sticker, an image with a text field, over a live room. The anchor can
 * move, edit and delete it, while viewers only display what room sticker messages send them. The
 * anchor's sticker comes from the first load argument or from a StickerInfo posted under
 * "cmd_show_live_note". processData renders the current sticker. Every anchor change (text saved
 * when the keyboard hides, drag end, image pick, delete) goes through updateRemoteSticker, whose
 * reply SendStickerResponseConsumer handles. Positions are stored as 0..100 screen percentages and
 * converted to pixel offsets inside the area between the top and bottom bars.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.text.InputType
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.bytedance.android.live.core.widget.HSImageView
import com.bytedance.android.live.core.widget.LiveButton
import com.bytedance.android.live.core.widget.LiveEditText
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.keyboard.KeyboardAware
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.common.utility.Logger
import com.bytedance.ies.sdk.widgets.KVData
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import com.ss.ugc.live.sdk.message.data.IMessage
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener
import java.lang.ref.WeakReference
import kotlin.math.floor
import unnamed.ColorUtils3
import unnamed.DimenUtils
import unnamed.EventBuilder
import unnamed.GsonProvider
import unnamed.ImageBinder
import androidx.core.math.MathUtils as MathUtils2
import unnamed.MessageType
import unnamed.ResponseMessage
import unnamed.ScreenUtils
import unnamed.StickerApi
import unnamed.StickerInfo

class TopicStickerWidget : LiveRecyclableWidget(),
    Observer<KVData>,
    MovableConstraintLayout.OnMovementListener,
    KeyboardAware.KeyboardAwareListener,
    OnMessageListener {

    /**
     * Read from "data_is_anchor" in onLoad. It controls dragging, editing, the delete button,
     * remote saves and whether sticker messages are applied.
     */
    var isAnchor = false
    private val screenWidth: Int by lazy { DimenUtils.getScreenSize(context)[0] }
    private val screenHeight: Int by lazy { DimenUtils.getScreenSize(context)[1] }
    /**
     * Sticker frame and bar sizes converted from dp to pixels, used by the margin and percentage
     * conversions below.
     */
    private val stickerWidth: Float by lazy { DimenUtils.dpToPx(context, 157f) }
    private val stickerHeight: Float by lazy { DimenUtils.dpToPx(context, 62f) }
    private val topBarHeight: Float by lazy { DimenUtils.dpToPx(context, 120f) }
    private val bottomBarHeight: Float by lazy { DimenUtils.dpToPx(context, 300f) }
    /**
     * Null until a sticker is loaded, received or created, and set back to null after a delete.
     * SendStickerResponseConsumer writes its status.
     */
    var sticker: StickerInfo? = null

    private var messageManager: IMessageManager? = null

    /**
     * Text of the last update the server accepted without a forbidden word.
     */
    var publishedText: String? = ""

    /**
     * value is what StickerInfo.status holds. onMessage tests the literal 0 for DELETE.
     */
    enum class StickerAction(val value: Long) {
        DELETE(0), // 删除
        CREATE(1), // 创建
        UPDATE(2) // 更新
    }

    companion object {
        private val factory = StickerFactory()

        /** A new sticker with the defaults of one being created (see StickerFactory.createDefault). */
        fun getStickerInfo(): StickerInfo = factory.createDefault()
    }

    override fun getLayoutId(): Int {
        return R.layout.ttlive_topic_sticker_edit_layout
    }

    override fun onInit(args: Array<out Any>?) {
        dataCenter.put("cmd_hide_live_note", null)
        contentView.rootView.apply {
            val rootView = WeakReference(this)
        }
        (context as? Activity)?.let {
            // Only an Activity context gets the keyboard listener, and without it text is never
            // saved when the keyboard hides.
            KeyboardAware(it).addListener(this)
        }
        contentView.findViewById<LiveEditText>(R.id.tv_sticker_content).apply {
            // The Done action together with a raw plain-text type without the multi-line flag
            // gives the keyboard an action key instead of Enter. Line breaks then come only from
            // TextLimitWatcher.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(TextLimitWatcher(this, this@TopicStickerWidget))
        }
    }

    override fun onKeyboardHide() {
        Logger.d("TopicStickerWidget", "keyboardHide")
        // Hiding the keyboard is the moment edited text is committed.
        saveStickerText()
    }

    override fun onKeyboardShow() {
        Logger.d("TopicStickerWidget", "keyboardShows")
        containerView?.findViewById<LiveEditText>(R.id.tv_sticker_content)?.let {
            // Shown while typing. saveStickerText hides it again.
            it.isCursorVisible = true
        }
    }

    override fun onLoad(args: Array<out Any>?) {
        isAnchor = dataCenter.get("data_is_anchor")
        dataCenter.observe("cmd_show_live_note", this)

        // Kept so that onUnload can remove the listener. If the data center has no message
        // manager, no sticker messages arrive.
        messageManager = dataCenter.get<IMessageManager>("data_message_manager", null)?.apply {
            addMessageListener(MessageType.ROOM_STICKER_MESSAGE.intType, this@TopicStickerWidget)
        }
        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
            .dragEnable = isAnchor

        try {
            val background = ScreenUtils.getVectorDrawable(R.drawable.ttlive_ic_sticker_close)
            ViewCompat.setBackground(
                contentView.findViewById<LiveButton>(R.id.ttlive_btn_sticker_delete),
                background
            )
        } catch (ex: Exception) {
        }
        setupFocusBehavior()
        // The argument is copied, so later edits here leave the caller's object untouched.
        val sticker = args?.get(0) as? StickerInfo
        if (sticker != null) {
            this.sticker = factory.copyData(sticker)
            processData()
        }
    }

    override fun onMessage(message: IMessage?) {
        (message as? ResponseMessage)?.apply {
            // The anchor keeps its own local sticker, so only viewers take the one from the
            // message.
            if (!isAnchor) {
                this@TopicStickerWidget.sticker = this.sticker
                // A null status counts as present. A DELETE status stores the sticker and hides
                // the view instead of rendering it.
                if ((sticker?.status ?: 1L) == 0L) {
                    contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker).visibility =
                        View.GONE
                    return@apply
                }
                processData()
            }
        }
    }

    /**
     * While dragging, the delete button hides and both barrier areas show. onMoveEnd reverses
     * this.
     */
    override fun onMove() {
        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
            .findViewById<LiveButton>(R.id.ttlive_btn_sticker_delete).visibility = View.GONE
        contentView.findViewById<View>(R.id.top_barrier_area).visibility = View.VISIBLE
        contentView.findViewById<LiveTextView>(R.id.bottom_barrier_area).visibility = View.VISIBLE
    }

    /**
     * x and y are the view's new pixel position. They are stored as percentages and sent only when
     * the sticker has text.
     */
    override fun onMoveEnd(x: Float, y: Float) {
        Logger.d("TopicStickerWidget", "onMoveEnd: x:${x}, y:${y}")
        contentView.findViewById<View>(R.id.top_barrier_area).visibility = View.INVISIBLE


        val view = contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
            .findViewById<LiveButton>(R.id.ttlive_btn_sticker_delete)

        view.visibility = View.VISIBLE
        contentView.findViewById<LiveTextView>(R.id.bottom_barrier_area).visibility = View.INVISIBLE

        sticker?.apply {
            this.x = xToPercent(x)
            this.y = yToPercent(y)
            if (content != null && content != "") {
                updateRemoteSticker()

            }
        }
    }

    override fun onUnload() {
        dataCenter.removeObserver(this)
        messageManager?.removeMessageListener(this)
    }

    override fun onChanged(t: KVData?) {
        Logger.d("TopicStickerWidget", "onChanged: ${t?.toString()}")

        // First show with no sticker: the live note is hidden and a CREATE default with an unset
        // position is made, which updateStickerPosition then centres.
        if (sticker == null) {
            dataCenter.put("cmd_hide_live_note", null)
            sticker = factory.createDefault()
            setupFocusBehavior()
        }

        val imagePath = t?.getData<StickerInfo>()
        val loadedSticker = if (imagePath is StickerInfo) {
            imagePath
        } else {
            null
        }
        // Only the image URL is taken from the posted sticker. Its text and position are ignored.
        if (loadedSticker != null) {
            sticker?.url = loadedSticker.url
        }
        processData()
        // Sends nothing while the text is empty, so a fresh sticker reaches the server only after
        // its text is saved.
        updateRemoteSticker()
    }

    /**
     * Renders in order image, position, text, then makes the view visible and attaches the drag
     * listener. Each call sets the listeners again.
     */
    private fun processData() {
        Logger.d("TopicStickerWidget", "processData: ${GsonProvider.getSnakeCaseGson().toJson(sticker)}")

        loadStickerImage()
        updateStickerPosition()
        setupTextEditor()
        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker).visibility =
            View.VISIBLE
        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
            .setOnMovementListener(this)
        val dragHandler =
            contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
                .findViewById<LiveButton>(R.id.ttlive_btn_sticker_delete)
        // Only the anchor gets the delete button
        (if (isAnchor) dragHandler
        else null)
            ?.apply {
                visibility = View.VISIBLE
                val rect = Rect()
                isEnabled = true
                getHitRect(rect)
                rect.top -= 10
                rect.bottom += 10
                rect.left -= 10
                rect.right += 10
                touchDelegate = TouchDelegate(rect, this)
                // Without a room in the data center, the click does nothing.
                setOnClickListener {
                    val room = dataCenter.get<Room>("data_room")
                    room?.also { room ->

                        EventBuilder.create("live_anchor_sticker_delete").apply {
                            withoutPrefix()
                            putLong("anchor_id", room.ownerUserId)
                            putLong("room_id", room.id)
                            putString("sticker_link", sticker?.url)
                            putString("sticker_text", sticker?.content)
                            sendAsync()
                        }
                        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker).visibility =
                            View.GONE
                        // DELETE is set before sticker becomes null. updateRemoteSticker has
                        // already handed this object to the request and its reply consumer, so the
                        // reply still sees DELETE. A sticker with empty text is not sent at all.
                        sticker?.apply {
                            status = StickerAction.DELETE.value
                        }
                        updateRemoteSticker()
                        sticker = null
                        ColorUtils3.hideKeyboard(containerView.findViewById<LiveEditText>(R.id.tv_sticker_content))
                    }
                }
            }

    }

    private fun setupTextEditor() {
        contentView.findViewById<LiveEditText>(R.id.tv_sticker_content)?.apply {
            // Every user sees the text, but only the anchor's field is enabled and gets the Done
            // handler.
            setText(sticker?.content)
            if (!isAnchor) return@apply
            isEnabled = true
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done only hides the keyboard. The text itself is saved from
                        // onKeyboardHide.
                        ColorUtils3.hideKeyboard(containerView.findViewById<LiveEditText>(R.id.tv_sticker_content))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupFocusBehavior() {
        val editor = contentView.findViewById<LiveEditText>(R.id.tv_sticker_content)
        editor.setOnClickListener(CursorShowListener(editor))
        // Called from onLoad and whenever onChanged creates a default sticker. The focus work is
        // posted 300 ms later.
        editor.postDelayed(FocusRunnable(editor), 300)
    }

    private fun loadStickerImage() {
        sticker?.url?.apply {
            context?.let {
                // Decoded at 145.6 x 50.4 dp, inside the 157 x 62 dp frame. Without a URL or a
                // context nothing loads.
                ImageBinder.loadImage(
                    contentView.findViewById<HSImageView>(R.id.sticker_image),
                    Uri.parse(this),
                    DimenUtils.dpToPx(context, 145.6f).toInt(),
                    DimenUtils.dpToPx(context, 50.4f).toInt(),
                    false
                )
            }
        }
    }

    private fun updateStickerPosition() {
        // A missing coordinate becomes -1, which the margin calculators treat as unset and centre.
        val x = sticker?.x ?: -1L
        val y = sticker?.y ?: -1L
        val leftMargin = calcLeftMargin(x)
        val topMargin = calcTopMargin(y)

        // Writing the centred position back means later sends carry a real position. For example,
        // with width 1080 and frame 471 px, left is (1080 - 471) / 2 = 304, stored as 304 / 1080 *
        // 100 = 28.
        if (x == -1L) sticker?.x = xToPercent(leftMargin.toFloat())
        if (y == -1L) sticker?.y = yToPercent(topMargin.toFloat())
        Logger.d("TopicStickerWidget", "changePosition: leftMargin=$leftMargin, topMargin=$topMargin")
        contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker).visibility = View.VISIBLE
        if (sticker != null)
            // A zero-duration animation places the view at once by setting its x and y.
            contentView.findViewById<MovableConstraintLayout>(R.id.editable_sticker)
                .animate()
                .x(leftMargin.toFloat())
                .y(topMargin.toFloat())
                .setDuration(0)
                .start()
    }

    /**
     * Every user's text is copied into the sticker, but only the anchor sends it, and only when it
     * is non-empty.
     */
    private fun saveStickerText() {
        containerView?.findViewById<LiveEditText>(R.id.tv_sticker_content)?.let { text ->
            text.isCursorVisible = false
            sticker?.apply {
                content =
                    contentView.findViewById<LiveEditText>(R.id.tv_sticker_content).text.toString()
                if (content.isNullOrEmpty() || !isAnchor) return@apply
                updateRemoteSticker()
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun updateRemoteSticker() {
        if (sticker?.content.orEmpty().isNotEmpty()) {
            dataCenter.get<Room>("data_room")?.let {
                Logger.d("TopicStickerWidget",
                    "updateRemoteSticker: ${GsonProvider.getSnakeCaseGson().toJson(sticker)}")
                StickerApi.updateSticker(it.id, it.ownerUserId, 1005L, sticker!!)
                    .subscribe(
                        SendStickerResponseConsumer(sticker!!, it, this),
                        ErrorConsumer
                    )
            }
        }

    }

    /**
     * Example with width 1080 and frame 471 px: maxLeft is 609, 50 gives 540, and 90 gives 972,
     * clamped to 609. The Long product uses integer division.
     */
    private fun calcLeftMargin(x: Long): Int {
        // Stored positions are percentages; anything outside 0..100 means "not set"
        val percent = x.takeIf { it in 0L..100L }

        var leftMargin: Int
        val maxLeft = floor((screenWidth - stickerWidth).toDouble()).toFloat().toInt()
        val defaultLeft = ((screenWidth - stickerWidth) / 2).toInt()

        leftMargin = if (percent != null) {
            val left = screenWidth * percent / 100
            left.toInt()
        } else {
            defaultLeft
        }

        leftMargin = MathUtils2.clamp(leftMargin, 0, maxLeft)
        return leftMargin
    }

    /**
     * The percentage is of full screen height, but the margin starts below the top bar, so
     * topBarHeight is subtracted. With height 2340 and bars 360 and 900 px, 30 gives 702 - 360 =
     * 342, while 10 gives -126, clamped to 0.
     */
    private fun calcTopMargin(y: Long): Int {

        val percent = y.takeIf { it in 0L..100L }
        var topMargin: Int

        val maxTop = floor(screenHeight - topBarHeight - bottomBarHeight - stickerHeight)
            .toFloat()
            .toInt()
        val defaultTop =
            ((screenHeight - stickerHeight - topBarHeight - bottomBarHeight) / 2).toInt()

        topMargin = if (percent != null) {
            val top = screenHeight * percent / 100
            (top - topBarHeight).toInt()
        } else {
            defaultTop
        }

        // maxTop is raised to 0 when the bars plus the sticker are taller than the screen, so the
        // clamp range stays valid.
        val coerceTop = maxTop.coerceAtLeast(0)
        topMargin = MathUtils2.clamp(topMargin, 0, coerceTop)
        return topMargin
    }

    /**
     * Inverse of calcLeftMargin. The result is truncated toward zero, so a round trip can lose up
     * to one percent.
     */
    private fun xToPercent(x: Float): Long {
        return (x / screenWidth * 100).toLong()
    }

    /**
     * Adds topBarHeight back so the result matches calcTopMargin. For example, 342 gives (342 +
     * 360) / 2340 * 100 = 30.
     */
    private fun yToPercent(y: Float): Long {
        return ((y + topBarHeight) / screenHeight * 100).toLong()
    }

    private class StickerFactory {

        /**
         * Copies only the fields listed here into a new StickerInfo.
         */
        fun copyData(obj: StickerInfo): StickerInfo {
            val newObj = StickerInfo()
            newObj.status = obj.status
            newObj.id = obj.id
            newObj.url = obj.url
            newObj.width = obj.width
            newObj.height = obj.height
            newObj.x = obj.x
            newObj.y = obj.y
            newObj.content = obj.content
            newObj.contentColor = obj.contentColor
            return newObj
        }

        /**
         * -1 marks x and y as unset. Width and height are the frame size in dp, 157 x 62.
         */
        fun createDefault(): StickerInfo {
            val info = StickerInfo()
            info.status = StickerAction.CREATE.value
            info.id = 0
            info.url = ""
            info.width = 157
            info.height = 62
            info.x = -1
            info.y = -1
            info.contentColor = "000000"
            return info
        }
    }
}

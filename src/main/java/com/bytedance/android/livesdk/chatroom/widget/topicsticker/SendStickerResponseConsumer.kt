/*
 * Handles the server's reply to a sticker update sent by TopicStickerWidget.updateRemoteSticker.
 * If the reply reports a forbidden word, it shows a toast and selects the first matched word in
 * the sticker's edit text. Otherwise it marks the widget's sticker as UPDATE and may send a
 * publish-success event. The widget's publishedText is shared with this class so that each
 * distinct text is reported only once.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import com.bytedance.android.live.core.widget.LiveEditText
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.host.IHostApp
import io.reactivex.functions.Consumer
import unnamed.EventBuilder
import unnamed.ExtraBaseModel
import unnamed.ServiceLocator2
import unnamed.StickerCheckResult
import unnamed.StickerInfo

internal class SendStickerResponseConsumer(
    private val sticker: StickerInfo,
    private val room: Room,
    private val widget: TopicStickerWidget
) :
    Consumer<ExtraBaseModel<StickerCheckResult>> {
    /**
     * A reply with null data takes the else branch. The status still becomes UPDATE, but no event
     * is sent because the == false check fails on null.
     */
    override fun accept(response: ExtraBaseModel<StickerCheckResult>) {
        val data = response.data
        if (data != null && data.hasForbiddenWord()) {
            ServiceLocator2.getService(IHostApp::class.java)
                .showToast(widget.context, R.string.live_sticker_has_forbidden_text)
            val wordItem = data.wordMatch
            if (wordItem != null) {
                val firstForbidden = wordItem.wordMatchList?.get(0)
                if (firstForbidden != null) {
                    val contentText =
                        widget.containerView?.findViewById<LiveEditText>(R.id.tv_sticker_content)?.text
                    if (contentText != null) {
                        // Select the first forbidden word so the user can see what to change
                        val targetStart = contentText.indexOf(firstForbidden)
                        // indexOf gives -1 when the field no longer holds the word, for example
                        // after further editing, and then nothing is selected.
                        if (targetStart >= 0) {
                            widget.contentView.findViewById<LiveEditText>(R.id.tv_sticker_content)
                                ?.setSelection(targetStart, targetStart + firstForbidden.length)
                        }
                    }
                }
            }
        } else {
            // Later sends of the widget's sticker go out as UPDATE rather than CREATE. The safe
            // call covers a widget that has already set its sticker to null after a delete.
            widget.sticker?.status = TopicStickerWidget.StickerAction.UPDATE.value
            // sticker is the object captured when the request was sent, so the reply to a delete
            // never logs. The publishedText check stops a resend of unchanged text, such as one
            // after a drag, from logging again.
            if (sticker.status != TopicStickerWidget.StickerAction.DELETE.value
                && response.data?.hasForbiddenWord() == false
                && widget.publishedText != sticker.content
            ) {
                widget.publishedText = sticker.content

                EventBuilder.create("live_anchor_sticker_publish_success").apply {
                    withoutPrefix()
                    putLong("anchor_id", room.ownerUserId)
                    putLong("room_id", room.id)
                    putString("sticker_link", sticker.url)
                    putString("sticker_text", sticker.content)
                    sendAsync()
                }
            }
        }
    }
}

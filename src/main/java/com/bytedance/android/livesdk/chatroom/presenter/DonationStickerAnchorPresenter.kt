/*
 * Forwards donation-info messages to a bound view. attachView binds the view first, then registers
 * this presenter as a listener for the DONATION_INFO type on messageManager; if messageManager is
 * null, no listener is registered. onMessage checks that the message is a BaseMessage of that
 * type, casts it to MessageData, and hands it to the view's onDonateMsgUpd.
 */
package com.bytedance.android.livesdk.chatroom.presenter

import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget
import com.ss.ugc.live.sdk.message.data.IMessage
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener
import unnamed.BaseMessage
import unnamed.BaseWidget
import unnamed.MessageData
import unnamed.MessageType

class DonationStickerAnchorPresenter : BaseWidget<DonationStickerAnchorPresenter.IView>(), OnMessageListener {

    override fun attachView(iView: IView) {
        bindWidget(iView)
        messageManager?.addMessageListener(MessageType.DONATION_INFO.intType, this)
    }

    override fun onMessage(message: IMessage) {
        if (message is BaseMessage && (message as BaseMessage).messageType == MessageType.DONATION_INFO) {
            view?.onDonateMsgUpd(message as MessageData)
        }
    }

    interface IView : IWidget {
        fun onDonateMsgUpd(donationInfoMessage: MessageData)
    }
}

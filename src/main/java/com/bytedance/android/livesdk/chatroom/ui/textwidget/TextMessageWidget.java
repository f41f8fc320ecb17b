package com.bytedance.android.livesdk.chatroom.ui.textwidget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.LiveWidget;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import unnamed.CommentImageMessage;
import unnamed.DisplayText;
import unnamed.GiftMessage2;
import unnamed.GiftTextMessage;
import unnamed.ImageBadgeMessage;
import unnamed.MessageType;
import unnamed.ParamValue;
import unnamed.PieceType;
import unnamed.RankMessageData;
import unnamed.RankingHonorTextMessage;
import unnamed.SelectableTextMessage;
import unnamed.SendGiftTextMessage;
import unnamed.StyledTextMessage;
import unnamed.TextMessageData;
import unnamed.UserEnterMessage;

/**
 * The room's chat: listens on the room's message manager (data_message_manager) for chat, member,
 * gift, image-badge and rank messages and shows each as a line at the bottom of the list; a chat
 * message whose display text holds a gift is a gift line.
 */
public class TextMessageWidget extends LiveWidget implements OnMessageListener, RoomGetter {
    public RecyclerView recyclerView;
    public MessageListAdapter adapter;
    public IMessageManager messageManager;

    @Override
    public void onCreate() {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageListAdapter(this);
        adapter.dataCenter = dataCenter;
        recyclerView.setAdapter(adapter);
        containerView.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        messageManager = dataCenter.get("data_message_manager", null);
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.CHAT.getIntType(), this);
            messageManager.addMessageListener(MessageType.MEMBER.getIntType(), this);
            messageManager.addMessageListener(MessageType.GIFT.getIntType(), this);
            messageManager.addMessageListener(MessageType.COMMENT_IMAGE.getIntType(), this);
            messageManager.addMessageListener(MessageType.RANK_MESSAGE.getIntType(), this);
        }
    }

    @Override
    public void onDestroy() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
        }
    }

    @Override
    public void onMessage(IMessage message) {
        AbsTextMessage<?> line = message instanceof TextMessageData ? (holdsGift((TextMessageData) message)
                        ? new GiftTextMessage((TextMessageData) message) : new SelectableTextMessage((TextMessageData) message))
                : message instanceof UserEnterMessage ? new StyledTextMessage((UserEnterMessage) message)
                : message instanceof GiftMessage2 ? new SendGiftTextMessage((GiftMessage2) message)
                : message instanceof CommentImageMessage ? new ImageBadgeMessage((CommentImageMessage) message)
                : message instanceof RankMessageData ? new RankingHonorTextMessage((RankMessageData) message) : null;
        if (line == null || line.isHidden()) {
            return;
        }
        adapter.add(line);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Whether the message's display text has a gift piece, whose image GiftTextMessage loads. */
    private static boolean holdsGift(TextMessageData message) {
        DisplayText text = message.getBaseMessage() == null ? null : message.getBaseMessage().displayText;
        if (text != null && text.getPieces() != null) {
            for (ParamValue piece : text.getPieces()) {
                if (piece.getType() == PieceType.GIFT.getPieceType()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Room get() {
        return dataCenter.get("data_room", null);
    }
}

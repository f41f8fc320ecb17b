package com.bytedance.android.message;

import android.content.Context;

import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseMessage;
import unnamed.MessageManagerProvider;
import unnamed.RoomMessage;

/**
 * Makes a room's message manager on first ask (the anchor's with the gift interceptors) and
 * releases it with the room.
 */
public class MessageService implements IMessageService {
    private final Map<Long, IMessageManager> managers = new HashMap<>();

    @Override
    public IMessageManager messageManagerProvider(long roomId, boolean isAnchor, Context context) {
        IMessageManager manager = managers.get(roomId);
        if (manager == null) {
            manager = MessageManagerProvider.createGiftManager(roomId, isAnchor, context, false);
            managers.put(roomId, manager);
        }
        return manager;
    }

    @Override
    public BaseMessage getRoomMessage(long roomId, long toRoomId) {
        RoomMessage message = new RoomMessage();
        message.key = "link_mic_" + toRoomId;
        return message;
    }

    /**
     * The room's manager is the provider's shared one: it goes with its interceptors, so the next
     * room gets a fresh one.
     */
    @Override
    public void release(long roomId) {
        if (managers.remove(roomId) != null) {
            MessageManagerProvider.releaseAll();
        }
    }
}

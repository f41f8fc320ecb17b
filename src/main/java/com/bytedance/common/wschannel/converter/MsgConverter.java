package com.bytedance.common.wschannel.converter;

import com.bytedance.common.wschannel.model.WsChannelMsg;

import java.io.IOException;

/**
 * Turns the bytes of a channel frame into a message and back.
 */
public interface MsgConverter {
    WsChannelMsg decode(byte[] bytes) throws IOException;

    byte[] encode(WsChannelMsg msg);
}

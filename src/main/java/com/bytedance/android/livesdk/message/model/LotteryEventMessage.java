package com.bytedance.android.livesdk.message.model;

import unnamed.BaseMessage;

/**
 * A lottery event in the room. Its text, with the user it names, is the display text of the
 * common part.
 */
public class LotteryEventMessage extends BaseMessage {
}

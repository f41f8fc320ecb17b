package com.ss.video.rtc.oner.engine;

/**
 * The RTC engine's life states, from idle through configured to in a room.
 */
public enum StateEnum {
    IDLE,
    CONFIGURE,
    UPDATE_PROVIDER,
    IN_ROOM
}

package com.ss.video.rtc.oner.engine;

/**
 * Where the RTC engine is: idle, being configured, switching provider, or in a room.
 */
public enum StateEnum {
    IDLE,
    CONFIGURE,
    UPDATE_PROVIDER,
    IN_ROOM
}

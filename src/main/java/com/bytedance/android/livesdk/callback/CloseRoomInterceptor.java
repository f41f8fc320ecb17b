package com.bytedance.android.livesdk.callback;

/**
 * Asked before the room closes; returning true holds the close back (the interceptor runs the
 * given close itself later, if at all).
 */
public interface CloseRoomInterceptor {
    boolean intercept(Runnable closeRoom, boolean fromUser);
}

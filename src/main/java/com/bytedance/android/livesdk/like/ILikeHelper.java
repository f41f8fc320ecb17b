package com.bytedance.android.livesdk.like;

/**
 * A room's like helper: whether liking and sending likes are on, the tap counts at which the
 * progress shows and fills, and the callbacks told of likes.
 */
public interface ILikeHelper {
    boolean isEnabled();

    boolean isSendEnabled();

    int getShowProgressTapCount();

    int getFullProgressTapCount();

    void addLikeCallback(LikeCallback callback);

    void removeLikeCallback(LikeCallback callback);
}

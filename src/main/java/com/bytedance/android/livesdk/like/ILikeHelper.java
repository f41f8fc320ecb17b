package com.bytedance.android.livesdk.like;

import android.view.View;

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

    /**
     * Each tap on likeArea is a like of the viewer.
     */
    void attach(View likeArea);
}

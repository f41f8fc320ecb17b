package com.bytedance.android.livesdk.like;

import androidx.annotation.NonNull;

/**
 * Told of the viewer's taps on the like area: each like with its counts and positions, and the end
 * of a run of taps.
 */
public interface LikeCallback {
    void onLike(@NonNull ILikeHelper helper, int likeCount, int tapCount, int stayTapCount, float focusRawX, float focusRawY, float offsetX, float offsetY);

    void onEnd(@NonNull ILikeHelper helper, int likeCount, int tapCount, int fullTapCount);
}

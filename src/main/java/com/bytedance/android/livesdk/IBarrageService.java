package com.bytedance.android.livesdk;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.like.ILikeHelper;

/**
 * The barrage part's service: the like helper of each room.
 */
public interface IBarrageService extends IService {
    ILikeHelper getLikeHelper(long roomId);
}

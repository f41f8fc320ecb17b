package com.bytedance.android.live.barrageimpl;

import com.bytedance.android.livesdk.IBarrageService;
import com.bytedance.android.livesdk.like.ILikeHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The barrage part's service: one like helper per room, made on first use.
 */
public class BarrageService implements IBarrageService {
    public final Map<Long, LikeHelper> likeHelpers = new HashMap<>();

    @Override
    public synchronized ILikeHelper getLikeHelper(long roomId) {
        LikeHelper helper = likeHelpers.get(roomId);
        if (helper == null) {
            helper = new LikeHelper(roomId);
            likeHelpers.put(roomId, helper);
        }
        return helper;
    }
}

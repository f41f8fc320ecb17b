package com.bytedance.android.live.base.model;

import com.bytedance.android.live.base.model.live.DislikeReason;
import com.bytedance.android.live.base.model.user.IUser;

import java.util.List;

/**
 * What a live feed shows for one entry, whatever it holds (a room, a banner, a rank card).
 */
public interface Item {
    long getId();

    String getMixId();

    IUser author();

    String subtitle();

    String title();

    ImageModel cover();

    String getVideoUrl();

    List<DislikeReason> getDislikeReason();
}

package com.bytedance.android.livesdk.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;

/**
 * A user's avatar, filling the view; the default head shows until the image loads.
 */
public class AvatarIconView extends FrameLayout {
    public final ImageView avatarView;

    public AvatarIconView(Context context) {
        this(context, null);
    }

    public AvatarIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAvatar(ImageModel image) {
        LiveImageUtils.loadImage(avatarView, image, R.drawable.ttlive_ic_default_head_small);
    }
}

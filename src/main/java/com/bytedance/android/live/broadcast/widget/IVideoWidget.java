package com.bytedance.android.live.broadcast.widget;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;

import unnamed.LiveBeautyHelper;
import unnamed.LiveFilterHelper;

/**
 * A capture widget that films: the broadcast reaches its filter and beauty through it and tells
 * it where to show filter names and the face hint.
 */
public interface IVideoWidget {
    LiveFilterHelper getLiveFilterHelper();

    LiveBeautyHelper getLiveBeautyHelper();

    void showFilterStyleText(boolean fromLeft);

    void setFilterToastView(ILiveBroadcastFragment.FilterToastView filterToastView);

    void setFaceDetectHintView(ILiveBroadcastFragment.FaceDetectHintView faceDetectHintView);

    /**
     * Starts following the room's gift messages for the stickers viewers put on the camera.
     */
    void startStickerMessageManager();
}

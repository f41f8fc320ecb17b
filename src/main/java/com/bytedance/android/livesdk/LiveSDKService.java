package com.bytedance.android.livesdk;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.broadcast.LiveBroadcastEndFragment;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.live.room.ILiveBroadcastEndFragment;
import com.bytedance.android.live.room.ILiveSDKService;
import com.bytedance.android.livesdkapi.IImagePicker;

import unnamed.LiveImagePicker;
import unnamed.LiveRoomFragment2;
import unnamed.PlayDataSource;

/**
 * The live SDK's services for its pages: the image picker is the app's own picture pick.
 */
public class LiveSDKService implements ILiveSDKService {
    @Override
    public IImagePicker createImagePicker(Activity activity, Fragment fragment, String source, int screenWidth, int screenHeight,
                                          int width, int height, IImagePicker.Callback callback, boolean crop) {
        return new LiveImagePicker(activity, fragment, width, height, callback, crop);
    }

    /**
     * The room's interaction layer is the one a viewer has (LiveRoomFragment2); the anchor's
     * setData marks it the anchor's.
     */
    @Override
    public IInteractionFragment createInteractionFragment(int type, boolean isAnchor, PlayDataSource liveMode) {
        return new LiveRoomFragment2();
    }

    /**
     * One end page serves both: the tree has no new one.
     */
    @Override
    public ILiveBroadcastEndFragment createLiveBroadcastEndFragment(boolean useNew) {
        return new LiveBroadcastEndFragment();
    }
}

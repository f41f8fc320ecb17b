package com.bytedance.android.live.room;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.IImagePicker;

import unnamed.PlayDataSource;

/**
 * The live SDK's services for its pages.
 */
public interface ILiveSDKService extends IService {
    /**
     * An image picker for the fragment: the source's name (such as "cover"), the screen's size, the
     * size the image is cropped to, the callback of the picked file, and whether to crop.
     */
    IImagePicker createImagePicker(Activity activity, Fragment fragment, String source, int screenWidth, int screenHeight,
                                   int width, int height, IImagePicker.Callback callback, boolean crop);

    /**
     * The interaction layer (the room's widgets) over a live screen of the given mode; type 1 is
     * the anchor's broadcast.
     */
    IInteractionFragment createInteractionFragment(int type, boolean isAnchor, PlayDataSource liveMode);

    /**
     * The anchor's end page; useNew asks for the new one.
     */
    ILiveBroadcastEndFragment createLiveBroadcastEndFragment(boolean useNew);
}

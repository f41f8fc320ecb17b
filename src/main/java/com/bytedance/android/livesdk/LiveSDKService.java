package com.bytedance.android.livesdk;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.room.ILiveSDKService;
import com.bytedance.android.livesdkapi.IImagePicker;

import unnamed.LiveImagePicker;

/**
 * The live SDK's services for its pages: the image picker is the app's own picture pick.
 */
public class LiveSDKService implements ILiveSDKService {
    @Override
    public IImagePicker createImagePicker(Activity activity, Fragment fragment, String source, int screenWidth, int screenHeight,
                                          int width, int height, IImagePicker.Callback callback, boolean crop) {
        return new LiveImagePicker(activity, fragment, width, height, callback, crop);
    }
}

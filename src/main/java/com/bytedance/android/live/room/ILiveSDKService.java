package com.bytedance.android.live.room;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.IImagePicker;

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
}

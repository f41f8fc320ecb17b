/*
 * Contract for a start-live screen backed by a Fragment. It lists filter names as string pairs and
 * exposes camera type, filter position, beauty and reshape paths, camera zoom, and show and hide
 * hooks. It also accepts an ILiveParamsListener for its callbacks.
 */
package com.bytedance.android.livesdkapi.depend.model.broadcast;

import android.util.Pair;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface IStartLiveFragment {

    /**
     * 获取滤镜名称
     */
    public List<Pair<String, String>> getFilterName();
    void setCameraType(int cameraType);
    int getCameraType();
    void setLiveParamsListener(ILiveParamsListener liveParamsListener);
    void setLiveFilterPos(int pos);
    void onShowStartLiveFragment();
    void onHideStartLiveFragment();
    Fragment getFragment();
    String getReshapePath();
    String getBeautyPath();
    void onCameraZoom(float expection);

}

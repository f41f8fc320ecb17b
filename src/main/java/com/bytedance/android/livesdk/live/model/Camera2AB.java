/*
 * Gson model for two camera settings read from camera_hw_level and camera_type. The field
 * initializers give 0 and 1, and since Gson builds through the no-arg constructor, keys missing
 * from the JSON keep those values. The two-argument constructor sets both explicitly.
 */
package com.bytedance.android.livesdk.live.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Camera2AB {
    @SerializedName("camera_hw_level")
    private int cameraHWLevel = 0;

    @SerializedName("camera_type")
    private int cameraType = 1;

    public Camera2AB() {
    }

    public int getCameraHWLevel() {
        return this.cameraHWLevel;
    }

    public int getCameraType() {
        return this.cameraType;
    }

    public void setCameraHWLevel(int cameraHWLevel) {
        this.cameraHWLevel = cameraHWLevel;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public Camera2AB(int cameraType, int cameraHWLevel) {
        this.cameraType = cameraType;
        this.cameraHWLevel = cameraHWLevel;
    }
}

/*
 * Holds a mutable set of camera configuration values with fixed defaults, plus callback interfaces
 * for picture capture, zoom and field-of-view results, and two tables that map string parameter
 * keys to the value class each key expects. Callers construct it with a Context and camera index,
 * optionally overriding the preview width and height. They then read and write the public fields
 * directly and call release when done, which drops the Context and empties the extras Bundle. The
 * key tables are filled once in static initializers and are then read by the lookup helpers.
 */
package com.ss.android.ttvecamera;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FrameRateRange;
import unnamed.ImageFrame2;

public class TECameraSettings {
    /**
     * This default never survives construction, since both constructors assign cameraId.
     */
    public int cameraId = 1;
    public FrameRateRange fpsRange = new FrameRateRange(7, 30);
    public int flashMode = 0;
    public int focusMode = 0;
    public int previewFormat = -1;
    public int pictureFormat = 17;
    public boolean mirror = false;
    public boolean autoFocus = true;
    public boolean recording = false;
    /**
     * The four-argument constructor edits this instance in place instead of replacing it.
     */
    public TEFrameSizei previewSize = new TEFrameSizei(1280, 720);
    public TEFrameSizei pictureSize = new TEFrameSizei(1920, 1080);
    public int rotation = 0;
    public int displayRotation;
    public int sensorOrientation = 0;
    public int exposureCompensation = 0;
    public int previewFpsMode = 1;
    public boolean hdrEnabled = false;
    public int videoBitrate = 0;
    public int burstCount = 1;
    /**
     * Free-form extra values; release empties this Bundle but leaves the same instance in the
     * field.
     */
    public Bundle extras = new Bundle();
    public String cameraIdValue = "0";
    /**
     * Starts as the string "-1", kept apart from the int flashMode, which starts at 0.
     */
    public String flashModeValue = String.valueOf(-1);
    public ZoomState zoomState = new ZoomState();
    public boolean continuousFocus = true;
    public int zoomIndex = 0;
    public int zoomMax = 0;
    public boolean adaptiveEnabled = false;
    public boolean slowMotionEnabled = false;
    public boolean stabilizationEnabled = false;
    public int burstMode = 1;
    public int jpegQuality = 1;
    /**
     * Set by both constructors and nulled by release.
     */
    public Context context;

    public interface FOVCallback {
        void getFOV(float[] fArr);
    }

    public interface PictureCallback {
        void onPictureTaken(ImageFrame2 imageFrame, TECameraBase camera);

        void onTakenFail(Exception exc);
    }

    public interface SATZoomCallback {
        void onChange(int i, float f);
    }

    public interface ShaderZoomCallback {
        void getShaderStep(float f);
    }

    public interface ZoomCallback {
        boolean enableSmooth();

        void onChange(int i, float f, boolean z);

        void onZoomSupport(int i, boolean z, boolean z2, float f, List<Integer> list);
    }

    /**
     * Only context and extras are touched; every other field keeps its current value.
     */
    public void release() {
        this.context = null;
        this.extras.clear();
    }

    public TECameraSettings(@NonNull Context context, int cameraId) {
        this.context = context;
        this.cameraId = cameraId;
    }

    /**
     * Returns the live object, not a copy, so a caller writing width or height changes these
     * settings.
     */
    public TEFrameSizei getPreviewSize() {
        return this.previewSize;
    }

    /**
     * Writes into the default previewSize object rather than allocating a new one; for example
     * (ctx, 0, 640, 480) leaves previewSize as 640x480. No positivity check is made here;
     * TEFrameSizei.isValid performs that test.
     */
    public TECameraSettings(@NonNull Context context, int cameraId, int width, int height) {
        this.context = context;
        this.cameraId = cameraId;
        TEFrameSizei size = this.previewSize;
        size.width = width;
        size.height = height;
    }

    public static class ZoomState {
        public int currentZoom = 0;
        public int zoomStep = 0;
        public int maxZoom = 0;
        public float zoomRatio = 0.0f;

        /**
         * True only when currentZoom does not exceed maxZoom and zoomRatio is above 0.001; with
         * the all-zero defaults 0 <= 0 passes but the 0.0 ratio fails, so a fresh ZoomState
         * reports false.
         */
        public boolean isZoomAvailable() {
            return this.currentZoom <= this.maxZoom && this.zoomRatio > 0.001f;
        }
    }

    /** Expected value types of the camera parameter keys. */
    public static final class CameraKeyTypes {
        /**
         * Filled once by the static block below; the map is public and mutable, so later puts
         * change what the lookup reports.
         */
        public static final Map<String, Class> keyTypes = new HashMap();

        static {
            keyTypes.put("facing", Integer.class);
            keyTypes.put("support_light_soft", Boolean.class);
            keyTypes.put("device_support_wide_angle", Boolean.class);
            keyTypes.put("device_support_camera", Boolean.class);
            keyTypes.put("support_wide_angle", Boolean.class);
            keyTypes.put("support_body_beauty", Boolean.class);
            keyTypes.put("support_anti_shake", Boolean.class);
            keyTypes.put("support_fps_480", Boolean.class);
            keyTypes.put("support_fps_120", Boolean.class);
            keyTypes.put("support_fps_60", Boolean.class);
            keyTypes.put("support_preview_sizes", ArrayList.class);
            keyTypes.put("support_picture_sizes", ArrayList.class);
            keyTypes.put("camera_preview_size", TEFrameSizei.class);
            keyTypes.put("camera_focus_parameters", TEFocusParameters.class);
            keyTypes.put("camera_torch_supported", Boolean.class);
        }

        /**
         * No key is stored with a null class, so a null result always means the key is unknown.
         */
        public static Class getKeyType(String key) {
            Map<String, Class> map = keyTypes;
            if (map.containsKey(key)) {
                return map.get(key);
            }
            return null;
        }
    }

    /** Expected value types of the video feature keys. */
    public static final class VideoKeyTypes {
        public static final Map<String, Class> keyTypes = new HashMap();

        static {
            keyTypes.put("enable_body_beauty", Boolean.class);
            keyTypes.put("enable_light_soft", Boolean.class);
            keyTypes.put("enable_anti_shake", Boolean.class);
            keyTypes.put("video_path", String.class);
            keyTypes.put("body_beauty_level", Integer.class);
            keyTypes.put("enable_dim_light_quality", Boolean.class);
        }

        // A null value is accepted for any known key.
        public static boolean isValid(String key, Object value) {
            Map<String, Class> map = keyTypes;
            // Compares classes exactly with ==, so an int body_beauty_level autoboxes to Integer
            // and passes, while 5L boxes to Long and fails; an unknown key fails even with a null
            // value.
            if (map.containsKey(key) && (value == null || value.getClass() == map.get(key))) {
                return true;
            }
            return false;
        }
    }

    public static class CameraStub {
        public int getValue() {
            throw null;
        }
    }
}

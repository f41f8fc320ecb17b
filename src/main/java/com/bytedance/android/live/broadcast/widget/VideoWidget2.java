package com.bytedance.android.live.broadcast.widget;

import android.text.TextUtils;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment;
import unnamed.StreamUrlExtra;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.model.live.StreamUrl;

import unnamed.LiveBeautyHelper;
import unnamed.LiveFilterHelper;
import unnamed.ToastUtils;

/**
 * The camera preview of the start page and the video broadcast: it captures through the live
 * stream while it is loaded, and holds the filter and beauty chosen on the camera. The camera side
 * (front 1, back 0) is kept in KEY_LIVE_CAMERA_TYPE.
 */
public class VideoWidget2 extends AbsCaptureWidget implements IVideoWidget, LiveBeautyFragment.LiveBeautyCallback {

    public IFrameListener frameListener;
    public StreamUrlExtra streamUrlExtra;
    public LiveFilterHelper filterHelper;
    public LiveBeautyHelper beautyHelper;
    public ILiveBroadcastFragment.FilterToastView filterToastView;
    public ILiveBroadcastFragment.FaceDetectHintView faceDetectHintView;

    public VideoWidget2(IFrameListener frameListener, StreamUrlExtra streamUrlExtra, ILiveStream liveStream) {
        super(liveStream);
        this.frameListener = frameListener;
        this.streamUrlExtra = streamUrlExtra;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_view_preview;
    }

    @Override
    public void onCreate() {
        filterHelper = new LiveFilterHelper();
        beautyHelper = new LiveBeautyHelper();
        super.onCreate();
    }

    @Override
    public void startCapture() {
        super.startCapture();
        if (liveStream != null) {
            liveStream.startVideoCapture();
        }
    }

    @Override
    public void stopCapture() {
        super.stopCapture();
        if (liveStream != null) {
            liveStream.stopVideoCapture();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterHelper != null) {
            filterHelper.release();
        }
        frameListener = null;
    }

    @Override
    public LiveFilterHelper getLiveFilterHelper() {
        return filterHelper;
    }

    @Override
    public LiveBeautyHelper getLiveBeautyHelper() {
        return beautyHelper;
    }

    @Override
    public void setFilterToastView(ILiveBroadcastFragment.FilterToastView filterToastView) {
        this.filterToastView = filterToastView;
    }

    @Override
    public void setFaceDetectHintView(ILiveBroadcastFragment.FaceDetectHintView faceDetectHintView) {
        this.faceDetectHintView = faceDetectHintView;
    }

    /**
     * Turns to the other camera and restarts the capture on it.
     */
    public void switchCamera() {
        int cameraType = LivePluginProperties.KEY_LIVE_CAMERA_TYPE.getValue() == 1 ? 0 : 1;
        LivePluginProperties.KEY_LIVE_CAMERA_TYPE.setValue(cameraType);
        if (capturing && liveStream != null) {
            liveStream.stopVideoCapture();
            liveStream.startVideoCapture();
        }
    }

    /**
     * Shows the name of the filter just chosen; fromLeft tells the side it came from, which only
     * the preview's own sliding text uses.
     */
    @Override
    public void showFilterStyleText(boolean fromLeft) {
        String name = filterHelper == null ? "" : filterHelper.getCurrentFilterName();
        if (!TextUtils.isEmpty(name) && isViewValid()) {
            ToastUtils.show(name);
        }
    }

    @Override
    public void onBeautySkinChange(float score) {
        if (beautyHelper != null) {
            beautyHelper.setBeautySkin(score);
        }
    }

    @Override
    public void onBigEyesChange(float score) {
        if (beautyHelper != null) {
            beautyHelper.setBigEyes(score);
        }
    }

    @Override
    public void onFaceLiftChange(float score) {
        if (beautyHelper != null) {
            beautyHelper.setFaceLift(score);
        }
    }
}

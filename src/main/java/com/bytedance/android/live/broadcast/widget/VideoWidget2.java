package com.bytedance.android.live.broadcast.widget;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment;
import unnamed.StreamUrlExtra;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;
import com.bytedance.android.livesdkapi.depend.model.live.StreamUrl;

import unnamed.GiftInfo;
import unnamed.GiftMessage2;
import unnamed.LiveBeautyHelper;
import unnamed.LiveFilterHelper;
import unnamed.MessageType;
import unnamed.ToastUtils;

/**
 * The camera preview of the start page and the video broadcast: it captures through the live
 * stream while it is loaded, and holds the filter and beauty chosen on the camera. The camera side
 * (front 1, back 0) is kept in KEY_LIVE_CAMERA_TYPE.
 */
public class VideoWidget2 extends AbsCaptureWidget implements IVideoWidget, LiveBeautyFragment.LiveBeautyCallback,
        LiveVideoClientFactory {

    public IFrameListener frameListener;
    public StreamUrlExtra streamUrlExtra;
    public LiveFilterHelper filterHelper;
    public LiveBeautyHelper beautyHelper;
    public ILiveBroadcastFragment.FilterToastView filterToastView;
    public ILiveBroadcastFragment.FaceDetectHintView faceDetectHintView;
    public View interactionContainer;
    public IMessageManager messageManager;

    /**
     * A gift message of a sticker gift marks the room's sticker as used.
     */
    public final OnMessageListener stickerMessageListener = message -> {
        if (message instanceof GiftMessage2) {
            GiftInfo gift = GiftManager.inst().findGiftById(((GiftMessage2) message).giftId);
            if (gift != null && gift.getType() == GiftManager.STICKER_TYPE && dataCenter != null) {
                dataCenter.put("data_has_sticker_effective", Boolean.TRUE);
            }
        }
    };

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

    @Override
    public void startStickerMessageManager() {
        messageManager = dataCenter != null ? dataCenter.get("data_message_manager", null) : null;
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.GIFT.getIntType(), stickerMessageListener);
        }
    }

    /**
     * The interaction layer covers the camera, so its container takes the filter swipes: a
     * horizontal fling of more than 200 px at more than 100 px/s selects the previous filter (to
     * the right) or the next (to the left).
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindInteractionContainer(View container, FragmentManager fragmentManager) {
        if (container == null) {
            return;
        }
        interactionContainer = container;
        GestureDetector detector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null || filterHelper == null) {
                    return false;
                }
                float x = e2.getX() - e1.getX();
                if (Math.abs(x) > 200f && Math.abs(velocityX) > 100f) {
                    if (x > 0f) {
                        filterHelper.selectPreviousFilter();
                    } else {
                        filterHelper.selectNextFilter();
                    }
                    showFilterStyleText(x > 0f);
                    return true;
                }
                return false;
            }
        });
        container.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    @Override
    public void detachInteraction() {
        if (interactionContainer != null) {
            interactionContainer.setOnTouchListener(null);
            interactionContainer = null;
        }
        if (messageManager != null) {
            messageManager.removeMessageListener(stickerMessageListener);
            messageManager = null;
        }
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

/*
 * Base for preview widgets built on a live stream: it keeps the stream and a capturing flag,
 * starts capture when the widget is created and stops it when the widget is destroyed. The flag
 * makes sure each of startCapture and stopCapture runs only when the state actually changes;
 * subclasses override both.
 */
package com.bytedance.android.live.broadcast.widget;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.ies.sdk.widgets.LiveWidget;

/**
 * 录屏引擎的上层封装，如果需要自定义预览模块，继承这个类就可以了
 */
public abstract class AbsCaptureWidget extends LiveWidget {

    public boolean capturing = false;

    //录屏引擎
    public ILiveStream liveStream;

    public AbsCaptureWidget(ILiveStream stream) {
        liveStream = stream;
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    /**
     * Lets go of the interaction layer it was bound to, as that layer goes.
     */
    public void detachInteraction() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subclasses that already started capture before onCreate are not started a second time.
        if (!capturing) {
            startCapture();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (capturing) {
            stopCapture();
        }
    }
}

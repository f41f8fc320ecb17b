package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.newvideogift.tray.LiveNewVideoTrayView;
import com.bytedance.android.livesdk.old.normalgift.GiftControllerCallback;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;

/**
 * Plays the special gifts of the normal gift view one at a time: the video gift tray with the
 * sender and the gift slides in over the view, which hides its banners meanwhile
 * ("normal_gift_display_status_for_video" false); when the tray has left (the key true again)
 * the manager is idle and tells the callback.
 */
public class GiftAnimationManager {
    public NormalGiftAnimationView parent;
    public Context context;
    public GiftControllerCallback callback;
    public DataCenter dataCenter;
    public LiveNewVideoTrayView trayView;
    public GiftMessage2 current;

    public final Observer<KVData> trayObserver = kvData -> {
        if (kvData != null && Boolean.TRUE.equals(kvData.getData()) && current != null) {
            finish();
        }
    };

    public void attach(NormalGiftAnimationView parent) {
        this.parent = parent;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(GiftControllerCallback callback) {
        this.callback = callback;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
        if (dataCenter != null) {
            dataCenter.observe("normal_gift_display_status_for_video", trayObserver);
        }
    }

    public boolean isBusy() {
        return current != null;
    }

    public void showMessage(GiftMessage2 message) {
        if (message == null) {
            return;
        }
        current = message;
        if (dataCenter != null) {
            dataCenter.put("normal_gift_display_status_for_video", false);
        }
        if (trayView == null) {
            trayView = new LiveNewVideoTrayView(context);
            trayView.bind(dataCenter);
            parent.addView(trayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        trayView.setGiftMessage(message);
        trayView.startEntryAnimation();
    }

    /**
     * The tray has left: it goes off the view, and the next gift may come.
     */
    public void finish() {
        current = null;
        if (trayView != null) {
            trayView.animate().cancel();
            parent.removeView(trayView);
            trayView = null;
        }
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    /**
     * Back on screen: a tray stopped mid-way is let go.
     */
    public void reset() {
        if (current != null && (trayView == null || trayView.animatorSet == null || !trayView.animatorSet.isRunning())) {
            finish();
        }
    }
}

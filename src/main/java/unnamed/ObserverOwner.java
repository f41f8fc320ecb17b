package unnamed;

import com.bytedance.android.live.liveinteract.helper.ObserverView;

/**
 * Owns the ObserverViews built for it; each built view is attached here.
 */
public interface ObserverOwner {
    void attach(ObserverView<?> observerView);
}

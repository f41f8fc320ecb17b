package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayController;
import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;

/**
 * The gift play controllers' registry of the live service: the screen each key was initialized
 * for, until it is released, and the video gift player kept for it. No player is made here (the
 * video gift player, the alpha player, is a host that is not rebuilt), so a screen has none and
 * its video gifts are not played.
 */
public class GiftPlayControllerRegistry implements ILiveGiftPlayControllerManager {
    private static final GiftPlayControllerRegistry INSTANCE = new GiftPlayControllerRegistry();

    private final SparseArray<FragmentActivity> screens = new SparseArray<>();
    private final SparseArray<ILiveGiftPlayController> controllers = new SparseArray<>();

    public static GiftPlayControllerRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(int key, FragmentActivity activity) {
        screens.put(key, activity);
    }

    @Override
    public void release(int key) {
        screens.remove(key);
        controllers.remove(key);
    }

    @Override
    public ILiveGiftPlayController get(int key) {
        return controllers.get(key);
    }

    @Override
    public ILiveGiftPlayController initializeForPlay(int key, FragmentActivity activity) {
        initialize(key, activity);
        return controllers.get(key);
    }
}

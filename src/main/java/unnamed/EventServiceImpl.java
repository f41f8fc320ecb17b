/*
 * Singleton live event service: a charge event makes the wallet center sync, and a key event is
 * wrapped in a KeyEventMessage and posted on the event bus.
 */
package unnamed;

import android.view.KeyEvent;

import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdkapi.depend.live.IEventService;

public class EventServiceImpl implements IEventService {
    public static volatile EventServiceImpl instance = null;

    /**
     * Double-checked locking on the volatile field creates at most one instance.
     */
    public static IEventService getInstance() {
        if (instance == null) {
            synchronized (EventServiceImpl.class) {
                if (instance == null) {
                    instance = new EventServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void postChargeEvent() {
        ServiceLocator2.getService(IWalletService.class).walletCenter().sync();
    }

    @Override
    public boolean postKeyEvent(int keyCode, int type, KeyEvent event) {
        EventBus2.getInstance().post(new KeyEventMessage(keyCode, type, event));
        // Always returns false after posting.
        return false;
    }
}

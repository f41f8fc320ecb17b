/*
 * Lazily created singleton logger service that sends debug and info messages unchanged to Logger3.
 */
package unnamed;

import com.bytedance.buzzvideo.live.inner_api.ILiveALoggerService;

public class LiveLoggerServiceImpl implements ILiveALoggerService {

    public static volatile ILiveALoggerService instance;
    public static ILiveALoggerService getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // instance, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (LiveLoggerServiceImpl.class) {
                if (instance == null) {
                    instance = new LiveLoggerServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Only debug and info levels exist; both are forwarded to Logger3 unchanged.
     */
    @Override
    public void d(String tag, String msg) {
        Logger3.debug(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Logger3.info(tag, msg);
    }
}

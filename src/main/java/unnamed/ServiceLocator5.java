package unnamed;

import com.bytedance.android.live.base.service.IServiceCast;

/**
 *  Static holder of the IServiceCast used to look up services by class
 */
public class ServiceLocator5 {

    public static IServiceCast service;

    /**
     * Throws NullPointerException until setService has been called.
     */
    public static <T> T getService(Class<T> cls) {
        return service.as(cls);
    }

    public synchronized static void setService(IServiceCast _service) {
        service = _service;
    }
}

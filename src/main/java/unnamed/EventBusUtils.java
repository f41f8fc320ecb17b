/*
 * Registers and unregisters objects on the default EventBus only when that would change their
 * state, so repeated calls in either direction do nothing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object obj) {
        // Registering an object twice makes EventBus throw; the check avoids that.
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public static void unregister(Object obj) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }
}

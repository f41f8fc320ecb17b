// Stand-in for the device register SDK's manager (part of the log SDK): the listeners it tells when
// the device registration, the locally loaded ids or the remote config change (AppLog tells it the
// registration's ids); the device id it registered (the one the log service gave this install, as the
// app's DeviceIdFiller reads it).
package com.ss.android.deviceregister;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceRegisterManager {
    private static final List<OnDeviceConfigUpdateListener> sListeners = new CopyOnWriteArrayList<>();

    public static void addOnDeviceConfigUpdateListener(OnDeviceConfigUpdateListener listener) {
        sListeners.add(listener);
    }

    /** Tells each listener the ids that the log host registered the device under. */
    public static void onDeviceRegistrationInfoChanged(String did, String iid) {
        for (OnDeviceConfigUpdateListener listener : sListeners) {
            listener.onDeviceRegistrationInfoChanged(did, iid);
        }
    }

    public static String getDeviceId() {
        return unnamed.DeviceIdFiller.getDeviceId();
    }

    public interface OnDeviceConfigUpdateListener {
        void onDeviceRegistrationInfoChanged(String did, String iid);

        void onDidLoadLocally(boolean success);

        void onRemoteConfigUpdate(boolean success, boolean noPreviousDid);
    }
}

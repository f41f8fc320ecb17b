// Stand-in for the device register SDK's manager (part of the log SDK): the listener it tells when
// the device registration, the locally loaded ids or the remote config change; the device id it registered
// (the one the log service gave this install, as the app's DeviceIdFiller reads it).
package com.ss.android.deviceregister;

public class DeviceRegisterManager {

    public static String getDeviceId() {
        return unnamed.DeviceIdFiller.getDeviceId();
    }

    public interface OnDeviceConfigUpdateListener {
        void onDeviceRegistrationInfoChanged(String did, String iid);

        void onDidLoadLocally(boolean success);

        void onRemoteConfigUpdate(boolean success, boolean noPreviousDid);
    }
}

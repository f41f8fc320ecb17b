// Stand-in for the device register SDK's manager (part of the log SDK): the listener it tells when
// the device registration, the locally loaded ids or the remote config change.
package com.ss.android.deviceregister;

public class DeviceRegisterManager {

    public interface OnDeviceConfigUpdateListener {
        void onDeviceRegistrationInfoChanged(String did, String iid);

        void onDidLoadLocally(boolean success);

        void onRemoteConfigUpdate(boolean success, boolean noPreviousDid);
    }
}

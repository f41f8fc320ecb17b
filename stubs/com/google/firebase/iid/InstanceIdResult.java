// Stand-in for Firebase Instance ID's InstanceIdResult: the push token an instance ID request gives.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}

// Stand-in for Firebase Instance ID's FirebaseInstanceId (firebase-iid, in no served artifact; firebase-messaging 24
// no longer brings it): b() is the instance, c() asks for the instance ID and its push token. The token comes from
// Play services' push service, which is not rebuilt, so the task fails as a device without it answers.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> c() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

// Stand-in for the push SDK's FCM channel adapter (com.fcm.FcmPushAdapter): getFcmPush is the push type its
// channel registers, reports and uploads its token under. Nothing in the tree numbers the SDK's channels; FCM,
// the one channel here, is type 1.
package com.fcm;

public class FcmPushAdapter {
    private static final int FCM_PUSH_TYPE = 1;

    public static int getFcmPush() {
        return FCM_PUSH_TYPE;
    }
}

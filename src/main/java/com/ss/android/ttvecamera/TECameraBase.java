package com.ss.android.ttvecamera;

import android.os.Handler;

/**
 * The camera implementation a picture comes from. The camera is a host that is not rebuilt, so
 * there is none here.
 */
public abstract class TECameraBase {
    /**
     * The rotation, in degrees, of the frames this camera gives.
     */
    public abstract int r();

    /**
     * This camera's facing (front or back).
     */
    public abstract int n();

    /**
     * The handler of the thread this camera works on; its providers hear their frames there.
     */
    public abstract Handler s();
}

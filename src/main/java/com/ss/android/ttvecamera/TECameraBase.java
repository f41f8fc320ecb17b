package com.ss.android.ttvecamera;

/**
 * The camera implementation a picture comes from. The camera is a host that is not rebuilt, so
 * there is none here.
 */
public abstract class TECameraBase {
}

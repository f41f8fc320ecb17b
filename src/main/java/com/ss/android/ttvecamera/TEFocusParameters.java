package com.ss.android.ttvecamera;

/**
 * The camera's focus parameters, the value type of the "camera_focus_parameters" feature. The
 * camera is a host that is not rebuilt, so none is ever reported.
 */
public class TEFocusParameters {
}

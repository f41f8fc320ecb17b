package com.bytedance.android.live.base.model;

/**
 * An ImageModel used as a stretchable background (a room push message's background image).
 */
public class FlexImageModel extends ImageModel {
}

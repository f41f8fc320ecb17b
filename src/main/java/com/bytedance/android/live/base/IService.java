package com.bytedance.android.live.base;

/**
 * Marker of the services that the live part registers and looks up by interface type.
 */
public interface IService {
}

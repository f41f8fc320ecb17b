package com.bytedance.android.live.base.service.base;

/**
 * The part of the host monitor service that the base host service hands out.
 */
public interface IBaseHostMonitor {
}

package com.bytedance.android.live.base.service;

/**
 * Looks a service up by its class.
 */
public interface IServiceCast {
    <T> T as(Class<T> cls);
}

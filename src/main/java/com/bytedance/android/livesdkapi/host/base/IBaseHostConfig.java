package com.bytedance.android.livesdkapi.host.base;

/**
 * The part of the host Config service that the base host service hands out.
 */
public interface IBaseHostConfig {
}

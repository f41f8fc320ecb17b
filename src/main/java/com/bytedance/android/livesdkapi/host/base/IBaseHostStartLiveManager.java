package com.bytedance.android.livesdkapi.host.base;

/**
 * The part of the host StartLiveManager service that the base host service hands out.
 */
public interface IBaseHostStartLiveManager {
}

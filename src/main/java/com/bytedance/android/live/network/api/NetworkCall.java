package com.bytedance.android.live.network.api;

import java.io.IOException;

/**
 * One request of the live network service, made when execute is called.
 */
public interface NetworkCall<T> {
    T execute() throws IOException;
}

/*
 * Turns a request of some RequestData subtype into a String key.
 */
package com.bytedance.bytewebview.jsb;

import unnamed.RequestData;

public interface KeyGenerator<T extends RequestData> {
    String generate(T rawRequest);
}

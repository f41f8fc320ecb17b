// Stand-in for the network stack's Chromium base UserData: data attached to a host object, told
// when that object is destroyed.
package com.ttnet.org.chromium.base;

public interface UserData {
    default void destroy() {
    }
}

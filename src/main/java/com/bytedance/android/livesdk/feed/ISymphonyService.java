/*
 * Supplies three String values, each through a no-argument getter.
 */
package com.bytedance.android.livesdk.feed;

public interface ISymphonyService {
    String getGaid();

    String getHBInfo();

    String getAdUserAgent();
}

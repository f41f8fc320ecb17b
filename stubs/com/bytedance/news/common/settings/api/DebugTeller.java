// Stand-in for the settings SDK's DebugTeller: tells whether settings debugging is on.
package com.bytedance.news.common.settings.api;

public interface DebugTeller {
    boolean isDebug();
}

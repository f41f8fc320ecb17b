/*
 * Declares the callbacks the settings mock layer consumes: mock support, an optional IConfigMock,
 * value printing, app restart, and two boolean switches.
 */
package com.bytedance.ies.abmock;

import androidx.annotation.Nullable;

import com.bytedance.ies.abmock.datacenter.mock.IConfigMock;

public interface Provider {
    boolean forceEnglish();

    @Nullable
    IConfigMock getConfigMock();

    boolean isSupportMock();

    void printGetValue(String str, Object obj, String str2);

    void restartApp();

    boolean useV3();
}

// Stand-in for the settings SDK's IEnsureWrapper: the IEnsure service the settings classes report to.
package com.bytedance.news.common.settings.internal;

import com.bytedance.services.apm.api.IEnsure;

import unnamed.ServiceLocator4;

public class IEnsureWrapper {
    public static IEnsure getInstance() {
        return ServiceLocator4.getService(IEnsure.class);
    }
}

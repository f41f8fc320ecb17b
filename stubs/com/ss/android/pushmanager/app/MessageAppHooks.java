// Stands in for the push manager's app hooks: the push hook the app registers on the UG bus.
package com.ss.android.pushmanager.app;

import com.ss.android.ug.bus.IUgBusService;

public class MessageAppHooks {
    public interface PushHook extends IUgBusService {
        boolean needControlFlares();
    }
}

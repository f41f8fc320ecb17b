package app.monitor;

import android.content.Context;

import unnamed.AppContextHolder;

public final class FlagProvider extends CallRouter.Handler2 {
    @Override
    public Object call(int cmd, long args, String stringArg, Object objectArg)
            throws Throwable {
        AppContextHolder instance = AppContextHolder.getInstance();
        Context ctx = instance.getContext();
        return TaskMonitor.getInstance(ctx).getFlag();
    }
}

package app.monitor;

import android.content.Context;
import android.telephony.TelephonyManager;

import unnamed.AppContextHolder;

public final class SimStateProvider extends CallRouter.Handler2 {
    @Override
    public Object call(int cmd, long args, String stringArg, Object objectArg) throws Throwable {
        AppContextHolder instance = AppContextHolder.getInstance();
        Context context = instance.getContext();
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}

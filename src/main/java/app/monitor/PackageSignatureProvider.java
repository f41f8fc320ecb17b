package app.monitor;

import unnamed.AppContextHolder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * 获取包名签名
 */
public final class PackageSignatureProvider extends CallRouter.Handler2 {

    @Override
    public Object call(int cmd, long args, String stringArg, Object objectArg) throws Throwable {

        // Loading the context
        Context context = AppContextHolder.getInstance().getContext();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        if ((signatures == null) || (signatures.length <= 0))
            return null;
        Signature sign = signatures[0];
        return sign.toByteArray();
    }
}

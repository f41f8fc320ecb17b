/*
 * Points a library source at the app's native library directory: the constructor builds an ob7
 * from that directory and the flags, and a, b and toString all forward to it. updateNativeLibDir
 * re-reads the package's ApplicationInfo and, when the directory has changed, replaces the inner
 * source and the stored context, so later calls use the new directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.IOException;

// 输入 nativeLibraryDir , 系统归属的文件路径
public class ContextSoSource extends vb7 {

    public Context appContext;
    public int flags;
    public ob7 soSource;

    /**
     * Prefers the application context, falling back to the passed context when
     * getApplicationContext returns null, as the warning logs.
     */
    public ContextSoSource(Context context, int flags) {
        appContext = context.getApplicationContext();
        if (appContext == null) {
            Log.w("SoLoader", "context.getApplicationContext returned null, holding reference to original context.");
            appContext = context;
        }

        this.flags = flags;
        soSource =
                new ob7(
                        new File(appContext.getApplicationInfo().nativeLibraryDir),
                        flags);
    }

    @Override
    public int a(String soName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        return soSource.a(soName, loadFlags, threadPolicy);
    }

    @Override
    public void b(int flags) throws IOException {
        soSource.b(flags);
    }

    /**
     * Returns true only when the directory differs from the one in use; a package that cannot be
     * found by name is rethrown as RuntimeException.
     */
    public boolean updateNativeLibDir() throws IOException {
        try {
            File nativeLibDir = soSource.a;
            Context appContext = this.appContext;
            String packageName = appContext.getPackageName();
            // A fresh package context is created so the directory is read from newly loaded
            // ApplicationInfo rather than from the stored context's.
            Context newAppContext = appContext.createPackageContext(packageName, 0);
            ApplicationInfo applicationInfo = newAppContext.getApplicationInfo();
            File newNativeLibDir = new File(applicationInfo.nativeLibraryDir);
            if (!nativeLibDir.equals(newNativeLibDir)) {
                Log.d("SoLoader", "Native library directory updated from " + nativeLibDir + " to " + newNativeLibDir);
                // Bit 1 is ORed into the kept flags, so the new source and any later rebuild carry
                // it.
                this.flags |= 1;
                soSource = new ob7(newNativeLibDir, this.flags);
                soSource.b(this.flags);
                // The context is swapped last: if b throws, soSource and flags are already
                // replaced but appContext is not.
                this.appContext = newAppContext;
                return true;
            }

            return false;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return soSource.toString();
    }

}

/*
 * Loads a native library by name with System.loadLibrary; the context argument is not used.
 */
package unnamed;

import android.content.Context;

import com.bytedance.plugin.installer.loader.ISoLoader;

public class SoLoaderImpl implements ISoLoader {
    @Override
    public void loadLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }
}

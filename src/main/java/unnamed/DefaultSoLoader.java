package unnamed;

import android.content.Context;

import com.bytedance.librarian.Librarian;
import com.bytedance.plugin.installer.loader.ISoLoader;

/**
 * The loader SoLoaderFactory hands out for every type but 1: loads the library through Librarian.
 */
public class DefaultSoLoader implements ISoLoader {
    @Override
    public void loadLibrary(Context context, String libName) {
        Librarian.c(libName, context);
    }
}

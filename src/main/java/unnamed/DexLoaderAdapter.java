/*
 * Implements av by forwarding both methods to static DexInstaller helpers: b adds an elements
 * maker, a path appender and the "zip" label to its arguments, and a passes the extracted files to
 * DexInstaller.install.
 */
package unnamed;

import com.google.android.play.core.internal.av;

import java.io.File;
import java.util.Set;

public final class DexLoaderAdapter implements av {
    @Override
    public final boolean b(ClassLoader dexClassLoader, File dexLoader, File dexFile,boolean nativeLibPath) {
        return DexInstaller.installDex(dexClassLoader,dexLoader,dexFile,nativeLibPath,DexInstaller.getElementsMaker(), "zip",DexInstaller.getPathAppender());
    }

    @Override
    public final void a(ClassLoader classLoader,Set<File> extractedFiles) {
        DexInstaller.install(classLoader,extractedFiles);
    }
}

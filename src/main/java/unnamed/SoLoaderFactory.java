/*
 * Factory that returns one cached ISoLoader per type byte. Type 1 gets a SoLoaderImpl and any
 * other value a DefaultSoLoader, and later calls with the same byte reuse that instance.
 */
package unnamed;

import com.bytedance.plugin.installer.create.ICreate;
import com.bytedance.plugin.installer.loader.ISoLoader;

import java.util.HashMap;
import java.util.Map;

public class SoLoaderFactory implements ICreate<ISoLoader> {

    public Map<Byte, ISoLoader> loaderCache = new HashMap<>();

    @Override
    public ISoLoader create(byte type) {
        ISoLoader loader = loaderCache.get(type);
        if (null != loader) {
            return loader;
        }
        if (type != 1) {
            loader = new DefaultSoLoader();
        } else {
            loader = new SoLoaderImpl();
        }
        loaderCache.put(type, loader);
        return loader;
    }
}

// Stand-in for the settings SDK's storage environment: its config (an index's starting capacity,
// the keys a block takes before the next one starts), the executor that loads blocks, and the
// factory of block files (FileBlock, under the app's files directory).
package unnamed;

import com.bytedance.platform.settingsx.api.storage.IBlock;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageEnv {
    private static final Config CONFIG = new Config(16, 50);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final BlockFactory FACTORY = path ->
            new FileBlock(new File(AppContextHolder.getInstance().getContext().getFilesDir(), path));

    private StorageEnv() {
    }

    public static final class Config {
        public final int capacity;
        public final int batchSize;

        Config(int capacity, int batchSize) {
            this.capacity = capacity;
            this.batchSize = batchSize;
        }
    }

    public interface BlockFactory {
        IBlock create(String path);
    }

    public static Config config() {
        return CONFIG;
    }

    public static ExecutorService executor() {
        return EXECUTOR;
    }

    public static BlockFactory blockFactory() {
        return FACTORY;
    }
}

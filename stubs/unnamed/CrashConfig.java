// Stand-in for the crash SDK's config: the addresses reports go to (Npth's config manager).
package unnamed;

import com.bytedance.crash.Npth;
import com.bytedance.crash.runtime.ConfigManager;

public class CrashConfig {
    private static final CrashConfig INSTANCE = new CrashConfig();

    public final ConfigManager configManager = Npth.getConfigManager();

    public static CrashConfig getInstance() {
        return INSTANCE;
    }
}

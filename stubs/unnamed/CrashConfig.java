// Stand-in for the crash SDK's config, which the report assemblies are given.
package unnamed;

public class CrashConfig {
    private static final CrashConfig INSTANCE = new CrashConfig();

    public static CrashConfig getInstance() {
        return INSTANCE;
    }
}

/*
 * Lazily created, process-wide holder for a push handler and an initialized flag; getConfig
 * returns null until a caller assigns the public config field.
 */
package unnamed;

public class ConfigHolder3 {
    public volatile boolean initialized = false;
    public static volatile ConfigHolder3 instance;
    public PushHandler config;

    public static ConfigHolder3 getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder3.class) {
                if (instance == null) {
                    instance = new ConfigHolder3();
                }
            }
        }
        return instance;
    }

    public PushHandler getConfig() {
        return config;
    }
}

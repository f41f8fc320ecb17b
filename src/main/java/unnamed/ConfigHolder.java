/*
 * Holds one replaceable Config reference, null until setConfig is called; the public field can
 * also be assigned directly.
 */
package unnamed;

public final class ConfigHolder {
    public Config config;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setPriority(int priority) {

    }

    public void setMode(int mode) {

    }

    public void setEnabled(boolean enabled) {

    }

    public void setLevel(int level) {

    }
}

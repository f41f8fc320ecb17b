package unnamed;

/**
 * How one video plays: whether it loops, and the extra settings that can be switched off per list.
 */
public class PlayConfig {
    public boolean loop;
    public ExtraSettings extraSettings = new ExtraSettings();

    public static PlayConfig create() {
        return new PlayConfig();
    }

    public PlayConfig setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public ExtraSettings getExtraSettings() {
        return extraSettings;
    }

    public static class ExtraSettings {
        public boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}

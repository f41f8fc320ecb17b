/*
 * Holds one GiftInfo, set by any of the constructors and read back through getConfig.
 */
package unnamed;

public class ConfigWrapper {
    public GiftInfo config;

    public GiftInfo getConfig() {
        return this.config;
    }

    public ConfigWrapper(GiftInfo giftInfo) {
        this.config = giftInfo;
    }

    public ConfigWrapper(GiftInfo giftInfo, int value) {
        this(giftInfo, value, false);
    }

    public ConfigWrapper(GiftInfo giftInfo, int value, boolean flag) {
        this.config = giftInfo;
    }
}

package unnamed;

/**
 * Whether external storage counts as usable when its state can't be read. Nothing sets it, so it
 * stays false.
 */
public class StorageSettings {
    public static final StorageSettings instance = new StorageSettings();
    public boolean storageUsable;

    public static StorageSettings getInstance() {
        return instance;
    }

    public boolean isStorageUsable() {
        return storageUsable;
    }
}

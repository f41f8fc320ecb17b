/*
 * Sets the default data collection flag on the owning scheduler's service, then notifies the
 * scheduler. It logs when that default already had the requested value. It warns when the actual
 * collection state is unchanged but now differs from the new default.
 */
package unnamed;

public final class DataCollectionUpdater implements Runnable {
    public final AdTaskScheduler mOwner;
    public final boolean mEnabled;

    public DataCollectionUpdater(AdTaskScheduler adTaskScheduler, boolean enabled) {
        this.mOwner = adTaskScheduler;
        this.mEnabled = enabled;
    }

    @Override
    public final void run() {
        boolean wasEnabled = this.mOwner.service.isCollectionEnabled();
        boolean wasDefaultEnabled = this.mOwner.service.isDefaultCollectionEnabled();
        this.mOwner.service.setDefaultCollectionEnabled(this.mEnabled);
        if (wasDefaultEnabled == this.mEnabled) {
            this.mOwner.service.getLogger().verbose().logValue("Default data collection state already set to", this.mEnabled);
        }
        // Example: collection was true, is still true, and the default is now false, so this
        // warns.
        if (this.mOwner.service.isCollectionEnabled() == wasEnabled
                && this.mOwner.service.isCollectionEnabled() != this.mOwner.service.isDefaultCollectionEnabled()) {
            this.mOwner.service.getLogger().warning().logValues("Default data collection is different than actual status", this.mEnabled, wasEnabled);
        }
        AdTaskScheduler.onDataCollectionChanged(this.mOwner);
    }
}

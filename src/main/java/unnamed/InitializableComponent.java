/*
 * A base component that registers itself with LifecycleHelper when it is built and tracks a
 * one-time initialized flag. The flag can be set in two ways. initialize sets it only when
 * isInitRequired is false. initializeWithHook always runs onInitialize first and then sets it.
 * Calling either method again after the flag is set throws.
 */
package unnamed;

public abstract class InitializableComponent extends ServiceWrapper2 {
    public boolean initialized;

    public InitializableComponent(ComponentContext context) {
        super(context);
        LifecycleHelper.registerComponent(this);
    }

    public final void checkInitialized() {
        if (this.isInitialized()) {
            return;
        }

        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // When initialization is required, this returns without marking anything, so the
            // component stays uninitialized until initializeWithHook is called.
            if (!this.isInitRequired()) {
                LifecycleHelper.markInitialized();
                this.initialized = true;
            }

            return;
        }

        throw new IllegalStateException("Can\'t initialize twice");
    }

    public abstract boolean isInitRequired();

    public final void initializeWithHook() {
        if (!this.initialized) {
            this.onInitialize();
            LifecycleHelper.markInitialized();
            this.initialized = true;
            return;
        }

        throw new IllegalStateException("Can\'t initialize twice");
    }

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        if (!this.initialized) {
            return false;
        }

        return true;
    }
}

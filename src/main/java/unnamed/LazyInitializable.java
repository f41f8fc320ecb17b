/*
 * Base for components that register with their ComponentContext on construction and then move once
 * into an initialized state. They get there through initialize, which does nothing when
 * initialization happens externally, or initializeUnchecked, which runs onInitialize first.
 */
package unnamed;

public abstract class LazyInitializable extends ServiceDelegate {
    public boolean initialized;

    public LazyInitializable(ComponentContext componentContext) {
        super(componentContext);
        this.componentContext.registerComponent(this);
    }

    public final void initialize() {
        if(initialized) throw new IllegalStateException("Can't initialize twice");
        // On this path the flag stays false, so the context is not notified and isInitialized
        // keeps returning false.
        if(isInitializedExternally()) return;

        componentContext.onComponentInitialized();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeUnchecked() {
        if(initialized) throw new IllegalStateException("Can't initialize twice");

        onInitialize();
        componentContext.onComponentInitialized();
        initialized = true;
    }

    public abstract boolean isInitializedExternally();

    public void onInitialize() {}
}

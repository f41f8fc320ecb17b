/*
 * Obtains an InstallManager from the wrapped TaskSource, passes it to ProviderChecks.verify, and
 * returns it.
 */
package unnamed;

import com.google.android.play.core.internal.co;

public final class DelegatingSupplier implements co {
    public final TaskSource source;

    public DelegatingSupplier(TaskSource taskSource) {
        this.source = taskSource;
    }

    @Override
    public final Object a() {
        InstallManager manager = this.source.a();
        ProviderChecks.verify(manager);
        return manager;
    }
}

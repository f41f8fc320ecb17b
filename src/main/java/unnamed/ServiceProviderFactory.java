/*
 * Provider that builds a new PackIndexer on each a() call. The storage and checker are taken from
 * their providers at that moment, while the context and executor providers are passed through
 * ProviderUtils.lazy instead of being resolved here.
 */
package unnamed;

import com.google.android.play.core.internal.co;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements co {

    /**
     * These providers are read only inside a(), so each build queries them again.
     */
    public final co<AssetPackStorage> serviceProvider;
    public final co<ApplicationContext> contextProvider;
    public final co<PackChecker> storageProvider;
    public final co<Executor> executorProvider;

    public ServiceProviderFactory(co<AssetPackStorage> serviceProvider,
            co<ApplicationContext> contextProvider, co<PackChecker> storageProvider,
            co<Executor> executorProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        return new PackIndexer((AssetPackStorage) serviceProvider.a(),
                ProviderUtils.lazy(contextProvider), (PackChecker) storageProvider.a(),
                ProviderUtils.lazy(executorProvider));
    }
}

/*
 * Builds and wires the object graph that supplies an AssetPackManager and fills in an
 * AssetPackExtractionService. The constructor creates every provider in dependency order, passing
 * earlier providers into the factories of later ones, and wraps most of them with
 * ScopedProvider.provider. listenerRegistry and stateUpdaterProvider are created as empty
 * DelegatingProviders first and get their real delegates later. This lets providers that need them
 * be built before the providers they depend on exist. a() and b() only read from providers, so the
 * graph must be fully wired before either is called, which the constructor guarantees by finishing
 * all wiring itself.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.internal.co;

import java.util.concurrent.Executor;

public final class AssetPackComponent implements com.google.android.play.core.assetpacks.a {
  
  /**
   * Kept so that b() can obtain the context from the config directly through
   * AppContextModule.provideContext instead of going through contextProvider.
   */
  public final LocalTestingConfig module;
  
  public co<Context> contextProvider;
  
  public co<ContextWrapper2> directoryProvider;
  
  public co<AssetPackStorage> storageProvider;
  
  public co<PackChecker> clockProvider;
  
  public co<ActivityHost> locationProvider;
  
  public co<String> packageNameProvider;
  
  public co<ApplicationContext> listenerRegistry;
  
  public co<Executor> executorProvider;
  
  public co<PackIndexer> indexerProvider;
  
  public co<AssetPackStateUpdater> stateUpdaterProvider;
  
  public co<AssetPackFileLocator> fileLocatorProvider;
  
  public co<ExecutorFactory2> executorFactoryProvider;
  
  public co<AdaptedProvider> verificationProvider;
  
  public co<PackDownloadService> downloadProvider;
  
  public co<PackProcessor> processorProvider;
  
  public co<AssetPackNotifier> notifierProvider;
  
  public co<AssetPackInstaller> installerProvider;
  
  public co<AssetPackStateResolver> resolverProvider;
  
  public co<PackCompatChecker> compatProvider;
  
  public co<BundleStore> publisherProvider;
  
  public co<Executor> executorServiceProvider;
  
  public co<PackSyncService> syncProvider;
  
  public co<StorageRootProvider> storageRootProvider;
  
  public co<PackEventHandler> eventHandlerProvider;
  
  public co<AssetPackManager> managerProvider;
  
  public AssetPackComponent(LocalTestingConfig module) {
    this.module = module;
    // Unlike most providers here, the context provider is used as built and is not wrapped with
    // ScopedProvider.provider.
    this.contextProvider = new AppContextModule(module);
    this.directoryProvider = ScopedProvider.provider(new AppModule_ProvideWrappedPackDirectoryFactory(
        contextProvider));
    this.storageProvider = ScopedProvider.provider(new AppModule_ProvideStorageFactory(
        contextProvider, directoryProvider));
    this.clockProvider = ScopedProvider.provider(SystemClockModule_ProvideClockFactory.create());
    this.locationProvider = ScopedProvider.provider(new AppModule_ProvideDirectoryPathFactory(
        contextProvider, clockProvider));
    this.packageNameProvider = ScopedProvider.provider(new AppContextModule_PackageNameFactory(contextProvider));
    // A placeholder with no delegate yet, because its real factory needs syncProvider, which needs
    // stateUpdaterProvider, whose factory in turn takes providers that already take this
    // placeholder; the delegate is set further down.
    this.listenerRegistry = new DelegatingProvider<>();
    this.executorProvider = ScopedProvider.provider(ExecutorModule_WorkerExecutorFactory.create());
    this.indexerProvider = ScopedProvider.provider(new InternalAppModule_ManifestPackagesFactory(
        storageProvider, listenerRegistry, clockProvider, executorProvider));
    // Another placeholder for the same reason: fileLocatorProvider and, through resolverProvider,
    // several others take it before its factory's inputs exist.
    this.stateUpdaterProvider = new DelegatingProvider<>();
    this.fileLocatorProvider = ScopedProvider.provider(new AppModule_ProvideFileLocatorFactory(
        storageProvider, listenerRegistry, stateUpdaterProvider, clockProvider));
    this.executorFactoryProvider = ScopedProvider.provider(new InternalAppModule_ExecutorDirectoryFactory(
        storageProvider));
    this.verificationProvider = ScopedProvider.provider(new InternalAppModule_PackExtractionFactory(
        storageProvider));
    this.downloadProvider = ScopedProvider.provider(new InternalAppModule_PackValidationFactory(
        storageProvider, listenerRegistry, indexerProvider, executorProvider, clockProvider));
    this.processorProvider = ScopedProvider.provider(new NotifyModule_NotifyFactory(
        storageProvider, listenerRegistry));
    this.notifierProvider = ScopedProvider.provider(new ExecutionModule_ClearCacheFactory(
        listenerRegistry));
    this.installerProvider = ScopedProvider.provider(new ExecutorFactory_ExtractionFactory(
        indexerProvider, storageProvider, notifierProvider));
    this.resolverProvider = ScopedProvider.provider(new AssetModule_InvokeExecutorsFactory(
        indexerProvider,
        listenerRegistry,
        fileLocatorProvider,
        executorFactoryProvider,
        verificationProvider,
        downloadProvider,
        processorProvider,
        installerProvider));
    this.compatProvider = ScopedProvider.provider(AdaptedProvider_Factory.create());
    this.publisherProvider = ScopedProvider.provider(PublishModule_ListenersFactory.create());
    this.executorServiceProvider = ScopedProvider.provider(RotationModule_WorkerExecutorServiceFactory.create());
    // Closes the first cycle: only after resolverProvider and the compat, publisher and
    // executor-service providers exist can the state updater's real factory be assigned to the
    // placeholder.
    DelegatingProvider.setDelegate(stateUpdaterProvider, ScopedProvider.provider(new AssetPacksModule_ExecutorServiceFactory(
        contextProvider,
        indexerProvider,
        resolverProvider,
        listenerRegistry,
        clockProvider,
        compatProvider,
        publisherProvider,
        executorProvider,
        executorServiceProvider)));
    this.syncProvider = ScopedProvider.provider(new PipelineModule_SessionTokenFactory(
        packageNameProvider,
        stateUpdaterProvider,
        clockProvider,
        contextProvider,
        directoryProvider,
        executorProvider));
    // Closes the second cycle once syncProvider exists; nothing may read through listenerRegistry
    // before this line runs.
    DelegatingProvider.setDelegate(listenerRegistry, ScopedProvider.provider(new ExecutorFactory_NetworkExecutorFactory(
        contextProvider, locationProvider, syncProvider)));
    this.storageRootProvider = ScopedProvider.provider(ComposerModule_InstallDirProviderFactory.create(contextProvider));
    this.eventHandlerProvider = ScopedProvider.provider(new NotifyModule_JobHandlerFactory(
        storageProvider,
        listenerRegistry,
        stateUpdaterProvider,
        storageRootProvider,
        indexerProvider,
        clockProvider,
        compatProvider,
        executorProvider));
    // Built last because its event-handler input depends, directly or indirectly, on both
    // completed placeholders.
    this.managerProvider = ScopedProvider.provider(new AppModule_ManagerFactory(
        eventHandlerProvider, contextProvider));
  }
  
  @Override
  public final AssetPackManager a() {
    // Returns whatever managerProvider yields through a(), so callers share the provider's
    // wrapping rather than building a new graph.
    return managerProvider.a();
  }
  
  @Override
  public final void b(AssetPackExtractionService dest) {
    // Fills three fields of the service: the context comes straight from the config, while the
    // handler and storage come from the same providers the rest of the graph uses.
    dest.b = AppContextModule.provideContext(module);
    dest.c = eventHandlerProvider.a();
    dest.d = storageProvider.a();
  }
}

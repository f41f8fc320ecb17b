/*
 * Holds the components of a dependency container and hands out lazy providers for them, by
 * interface or as sets. The constructor gathers descriptors in this order: the event bus itself,
 * then each registrar's components, then the explicit ones. It checks them with ComponentSorter,
 * wraps each in a LazyProvider, and then fills the two lookup maps. Components registered by
 * interface go to providersByInterface; all others are grouped per interface into set providers.
 * Nothing is created until a provider's get runs. The exception is initializeEager, which creates
 * eager components and then drains the queued events.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A basic implementation of a component container.
 *
 */
public class ComponentRuntime extends AbstractComponentContainer {
    /**
     * Shared fallback that setOfProvider returns when no component contributes to a requested set
     * type.
     */
    public static final Provider<Set<Object>> emptySetProvider = ProviderFactory.emptySet();
    /**
     * Created first so it can be registered as a component under EventBus3, Subscriber and
     * Publisher like any other.
     */
    public final EventBus3 eventPublisher;
    /**
     * One provider per descriptor. Both interface maps reuse these same LazyProvider objects, so
     * each component is built at most once however it is reached.
     */
    public final Map<ComponentDescriptor<?>, LazyProvider<?>> componentProviders = new HashMap<>();
    public final Map<Class<?>, LazyProvider<?>> providersByInterface = new HashMap<>();
    public final Map<Class<?>, LazyProvider<Set<?>>> setProvidersByInterface = new HashMap<>();

    public ComponentRuntime(
            Executor defaultExecutor,
            Iterable<ComponentRegistrar> componentRegistrars,
            ComponentDescriptor<?>... components) {

        // The event bus is registered as a component itself.
        eventPublisher = new EventBus3(defaultExecutor);

        // A raw list, because descriptors of different type parameters are mixed and later cast
        // back to ComponentDescriptor.
        List processedComponents = new ArrayList<>();
        processedComponents.add(
                ComponentDescriptor.of(
                        eventPublisher, EventBus3.class, Subscriber.class, Publisher.class));
        for (ComponentRegistrar componentRegistrar : componentRegistrars) {
            processedComponents.addAll(componentRegistrar.getComponents());
        }
        Collections.addAll(processedComponents, components);

        // Check the collected components before registering them.
        ComponentSorter.sort(processedComponents);

        for (ComponentDescriptor component : (List<ComponentDescriptor>) processedComponents) {
            // ModuleBindingProvider receives this runtime, so building a component can resolve its
            // dependencies through the maps filled below.
            componentProviders.put(
                    component, new LazyProvider<>(ModuleBindingProvider.create(this, component)));
        }
        // registerByInterface runs validateDependencies before registerSetProviders. The check
        // therefore sees only interface-registered providers.
        registerByInterface();
        registerSetProviders();
    }

    /**
     * Builds a component by calling its factory with a DependencyContext bound to this descriptor
     * and runtime.
     */
    public static Object instantiateComponent(ComponentRuntime componentRuntime,
                                                     ComponentDescriptor component) {
        return component
                .getFactory()
                .create(new DependencyContext(component, componentRuntime));
    }

    /**
     * Instantiates the eager components, then drains the queued events.
     */
    public void initializeEager(boolean includeEagerInDefaultApp) {
        for (Map.Entry<ComponentDescriptor<?>, LazyProvider<?>> entry :
                componentProviders.entrySet()) {
            ComponentDescriptor<?> descriptor = entry.getKey();
            LazyProvider<?> provider = entry.getValue();
            // A component marked eager-in-default-app is created only when the flag is true;
            // always-eager ones are created either way.
            if (descriptor.isAlwaysEager()
                    || (descriptor.isEagerInDefaultApp() && includeEagerInDefaultApp)) {
                provider.get();
            }
        }
        // Queued events are drained only after the eager components exist, so subscribers built
        // above can receive them.
        eventPublisher.drainQueue();
    }

    /**
     * Registers all components that are supposed to be registered by interface into
     * providersByInterface.
     */
    public final void registerByInterface() {
        for (Map.Entry<ComponentDescriptor<?>, LazyProvider<?>> entry :
                componentProviders.entrySet()) {
            ComponentDescriptor descriptor = entry.getKey();
            if (!descriptor.isRegisteredByInterface()) {
                continue;
            }
            LazyProvider<?> provider = entry.getValue();
            // If two descriptors name the same interface, the later put wins. The order comes from
            // HashMap iteration, not from registration order.
            for (Class anInterface : (Set<Class>) descriptor.getInterfaces()) {
                providersByInterface.put(anInterface, provider);
            }
        }
        validateDependencies();
    }

    /**
     * Collects every provider not registered by interface under each interface it declares. It
     * then wraps each group in one LazyProvider, so the set is built on the first get and reused
     * after.
     */
    public final void registerSetProviders() {
        Map<Class<?>, Set<LazyProvider>> providersByInterfaceSet = new HashMap<>();
        for (Map.Entry<ComponentDescriptor<?>, LazyProvider<?>> entry :
                componentProviders.entrySet()) {
            ComponentDescriptor descriptor = entry.getKey();
            if (descriptor.isRegisteredByInterface()) {
                continue;
            }
            LazyProvider<?> provider = entry.getValue();
            for (Class anInterface : (Set<Class>) descriptor.getInterfaces()) {
                if (!providersByInterfaceSet.containsKey(anInterface)) {
                    providersByInterfaceSet.put(anInterface, new HashSet<LazyProvider>());
                }
                providersByInterfaceSet.get(anInterface).add(provider);
            }
        }

        for (Map.Entry<Class<?>, Set<LazyProvider>> entry : providersByInterfaceSet.entrySet()) {
            LazyProvider<Set<?>> setLazyProvider =
                    new LazyProvider<>(SetProviderFactory.create(entry.getValue()));
            setProvidersByInterface.put(entry.getKey(), setLazyProvider);
        }
    }

    public final void validateDependencies() {
        for (ComponentDescriptor<?> component : componentProviders.keySet()) {
            for (Dependency dependency : component.getDependencies()) {
                // Only required dependencies are checked, and only against providersByInterface. A
                // required interface offered solely as a set member still fails here and throws
                // NamedItem2 with the component and interface.
                if (dependency.isRequired() && !providersByInterface.containsKey(dependency.getInterface())) {
                    throw new NamedItem2(
                            String.format(
                                    "Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
                }
            }
        }
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> anInterface) {
        Preconditions3.checkNotNull(anInterface, "Null interface requested.");
        // Returns null for an interface that no component registered by interface.
        return (Provider<T>) providersByInterface.get(anInterface);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
        LazyProvider provider = setProvidersByInterface.get(type);
        if (provider != null) {
            return provider;
        }
        return (Provider<Set<T>>) (Provider) emptySetProvider;
    }

    /**
     * Calls get on every provider, which may build components. Values that are equal collapse into
     * one element. The result is read-only.
     */
    public static Set collectSetValues(Set set) {
        Set values = new HashSet<>();
        for (LazyProvider<?> provider : (Set<LazyProvider<?>>) set) {
            values.add(provider.get());
        }
        return Collections.unmodifiableSet(values);
    }
}

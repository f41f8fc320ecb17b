/*
 * Dagger factory that builds a new ServerEventReporter on every get(), taking the event source and
 * the server event queue from their providers at that moment. Nothing is cached here.
 */
package unnamed;

import com.snapchat.kit.sdk.core.metrics.model.ServerEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerEventReporterFactory implements Factory<ServerEventReporter> {
    public final Provider<ServerEventSource> sourceProvider;
    public final Provider<EventQueue<ServerEvent>> eventsProvider;

    public ServerEventReporterFactory(Provider<ServerEventSource> sourceProvider, Provider<EventQueue<ServerEvent>> eventsProvider) {
        this.sourceProvider = sourceProvider;
        this.eventsProvider = eventsProvider;
    }

    public static Factory<ServerEventReporter> create(Provider<ServerEventSource> sourceProvider, Provider<EventQueue<ServerEvent>> eventsProvider) {
        return new ServerEventReporterFactory(sourceProvider, eventsProvider);
    }

    @Override
    public ServerEventReporter get() {
        return newInstance();
    }

    public ServerEventReporter newInstance() {
        // Whether the arguments are shared depends only on how each provider is scoped.
        return new ServerEventReporter(this.sourceProvider.get(), this.eventsProvider.get());
    }
}

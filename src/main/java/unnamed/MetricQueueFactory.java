/*
 * Dagger factory that builds the operational-metric queue from a metric publisher and a scheduled
 * executor. Each get() pulls fresh values from both providers and calls the module's provider
 * method, so no instance is cached here.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.snapchat.kit.sdk.core.metrics.MetricQueue;
import com.snapchat.kit.sdk.core.metrics.model.OpMetric;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class MetricQueueFactory implements Factory {
    public final Provider<MetricPublisher> dependencyProvider;
    public final Provider<ScheduledExecutorService> executorProvider;

    public MetricQueueFactory(Provider<MetricPublisher> dependencyProvider, Provider<ScheduledExecutorService> executorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return provideMetricQueue();
    }

    /**
     * Static entry point used in place of the constructor; it only stores the two providers and
     * builds nothing yet.
     */
    public static Factory<MetricQueue<OpMetric>> create(Provider<MetricPublisher> dependencyProvider, Provider<ScheduledExecutorService> executorProvider) {
        return new MetricQueueFactory(dependencyProvider, executorProvider);
    }

    public MetricQueue<OpMetric> provideMetricQueue() {
        MetricQueue<OpMetric> metricQueue = MetricQueueModule.provideOperationalMetricQueue(dependencyProvider.get(), executorProvider.get());
        // Throws NullPointerException with this message if the module method returns null, since
        // the binding is not marked nullable.
        Preconditions.checkNotNull(metricQueue, "Cannot return null from a non-@Nullable @Provides method");
        return metricQueue;
    }
}

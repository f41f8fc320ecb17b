/*
 * Adapts a Fresco producer into a DataSource of CloseableReference results. Each reference the
 * source accepts or hands out is cloned, so the data source and every caller hold separate
 * references that each must be closed.
 */
package unnamed;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * Adapts a producer to a closeable data source.
 */
public class CloseableProducerDataSource<T> extends AbstractDataSourceAdapter<CloseableReference<T>> {

    public static <T> DataSource<CloseableReference<T>> create(Producer<CloseableReference<T>> producer, ProducerContext2 producerContext2, RequestListener requestListener) {
        // Systrace brackets only the construction, and only while Fresco tracing is on.
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        final CloseableProducerDataSource<T> dataSource = new CloseableProducerDataSource<>(producer, producerContext2, requestListener);
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
        return dataSource;
    }

    public CloseableProducerDataSource(Producer<CloseableReference<T>> producer, ProducerContext2 producerContext2, RequestListener requestListener) {
        super(producer, producerContext2, requestListener);
    }

    @Override
    public void closeResult(CloseableReference<T> result) {
        // Releases a stored result reference with CloseableReference.closeSafely.
        CloseableReference.closeSafely(result);
    }

    @Override
    public CloseableReference<T> getResult() {
        // Returns a fresh clone of the held result, or null when none is held, so each caller owns
        // and must close what it gets.
        return CloseableReference.cloneOrNull(super.getResult());
    }

    @Override
    public void onNewResult(CloseableReference<T> result, int status) {
        // Stores a clone rather than the incoming reference, so the producer can close its own
        // copy without invalidating the one held here.
        super.onNewResult(CloseableReference.cloneOrNull(result), status);
    }
}

/*
 * Extends Fresco's StatefulProducerRunnable with an integer priority, exposed through
 * PriorityRunnable, while subclasses still supply the producer work itself.
 */
package unnamed;

import com.facebook.common.executors.PriorityRunnable;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;

 abstract public class PrioritizedConsumerRunnable<T> extends StatefulProducerRunnable<T> implements PriorityRunnable{

    /**
     * Public and non-final, so getPriority returns whatever value the field holds when it is
     * asked.
     */
    public int priority;

    public PrioritizedConsumerRunnable(
            Consumer<T> consumer,
            ProducerListener producerListener,
            String requestId,
            String producerName,
            int priority
    ) {
        super(consumer, producerListener, requestId, producerName);
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}

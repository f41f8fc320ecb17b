package unnamed;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

/**
 * A producer that produces a null result once its input producer
 * delivers its last result.
 *
 * @param <T> the result type of the input producer
 */
public class FinalResultProducer<T> implements Producer<Void> {

  public final Producer<T> mInputProducer;

  public FinalResultProducer(Producer<T> inputProducer) {
    mInputProducer = inputProducer;
  }

  @Override
  public void produceResults(Consumer<Void> consumer, ProducerContext context) {
    Consumer<T> inputConsumer =
        new DelegatingConsumer<T, Void>(consumer) {
          @Override
          public void onNewResultImpl(T newResult, int status) {
            // Intermediate results are dropped. Only the last one is passed on, as null with its
            // original status flags.
            if (BaseConsumer.isLast(status)) {
              getConsumer().onNewResult(null, status);
            }
          }
        };
    // The input runs with the caller's context unchanged.
    mInputProducer.produceResults(inputConsumer, context);
  }
}

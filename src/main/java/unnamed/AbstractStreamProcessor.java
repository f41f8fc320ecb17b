package unnamed;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Processor;

public abstract class AbstractStreamProcessor<T> extends FlowableSource<T> implements Processor<T, T>, FlowableSubscriber<T> {

    /**
     * Returns this processor if it already serializes its calls, otherwise wraps it in one that does.
     * @return the serializing processor
     */
    public final AbstractStreamProcessor<T> toSerialized() {
        // Calling this on an already serialized processor returns it unchanged, so repeated calls
        // never stack wrappers.
        if (this instanceof SerializingProcessor) {
            return this;
        }
        return new SerializingProcessor<T>(this);
    }
}

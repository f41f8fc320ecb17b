package unnamed;

/**
 * What a producer chain is made for: a low-priority request's chain also unzips the package
 * (ResourceProducerFactory).
 */
public class ProducerContext {
    public final boolean lowPriority;

    public ProducerContext(boolean lowPriority) {
        this.lowPriority = lowPriority;
    }

    public boolean isLowPriority() {
        return lowPriority;
    }
}

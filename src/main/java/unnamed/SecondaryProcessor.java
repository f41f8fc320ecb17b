package unnamed;

/**
 * The secondary processor of ProcessorTable.
 */
public final class SecondaryProcessor extends Processor {
    public SecondaryProcessor(String name) {
        super(name);
    }
}

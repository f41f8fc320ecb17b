package unnamed;

/**
 * The primary processor of ProcessorTable.
 */
public final class PrimaryProcessor extends Processor {
    public PrimaryProcessor(String name) {
        super(name);
    }
}

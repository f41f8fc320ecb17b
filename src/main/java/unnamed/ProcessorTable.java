/*
 * Builds a fixed two-entry table, a PrimaryProcessor followed by a SecondaryProcessor, once at
 * class load.
 */
package unnamed;

public final class ProcessorTable {
    public static final Processor[] processors = {
        new PrimaryProcessor(Processor.fromString("")),
        new SecondaryProcessor(Processor.fromString("")),
    };
}

package unnamed;

/**
 * A processor named by a string; fromString reads the name as given (ProcessorTable hands it the
 * code's blanked strings, "").
 */
public abstract class Processor {
    public final String name;

    public Processor(String name) {
        this.name = name;
    }

    public static String fromString(String name) {
        return name;
    }
}

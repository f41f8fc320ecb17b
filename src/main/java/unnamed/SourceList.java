package unnamed;

import java.util.List;

/**
 * The sources an image request may load from, in order.
 */
public class SourceList {
    public final List<?> sources;

    public SourceList(List<?> sources) {
        this.sources = sources;
    }
}

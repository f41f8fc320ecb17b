package unnamed;

/**
 * Where a room was entered from (live_end, a feed, ...), as the entry reports name it.
 */
public class EnterSource {
    public final String name;

    public EnterSource(String name) {
        this.name = name;
    }
}

/*
 * A single shared empty multimap, built over an empty map with size 0. On deserialization,
 * readResolve returns INSTANCE instead of a new copy.
 */
package unnamed;

public class EmptyImmutableMap extends ImmutableListMultimap<Object, Object> {
    private static final long serialVersionUID = 0;
    public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap();

    private EmptyImmutableMap() {
        super(ImmutableMap.of(), 0);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}

package unnamed;

/**
 * The tree's collection checks (CollectionUtils3's isNullOrEmpty) under the name
 * RoomInterceptRegistry calls them by.
 */
public final class CollectionChecks extends CollectionUtils3 {
}

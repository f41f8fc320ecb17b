package unnamed;

/**
 * Its class is the lock under which SystemPropertyReader creates the SystemProperties instance.
 */
public final class SystemPropertyAccessor {
}

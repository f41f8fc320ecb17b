package unnamed;

/**
 * An entry of an ItemRegistry.
 */
public class RegistryItem {
}

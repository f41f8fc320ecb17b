package unnamed;

/**
 * The config an AbstractWrapper is built with. Its callers read nothing from it.
 */
public class WrapperConfig {
}

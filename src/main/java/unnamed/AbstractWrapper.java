package unnamed;

/**
 * Base of ResultWrapper: keeps the config it is built with.
 */
public abstract class AbstractWrapper {
    public final WrapperConfig config;

    public AbstractWrapper(WrapperConfig config) {
        this.config = config;
    }
}

package unnamed;

/**
 * The self-typed builder of a BaseConfig; each builder gives itself as the record builder and as
 * the config builder.
 */
public abstract class ConfigBuilder<T extends ConfigBuilder<T>> extends TimedRecord.Builder<T> {
    public abstract TimedRecord.Builder asContractBuilder();

    public abstract ConfigBuilder asConfigBuilder();
}

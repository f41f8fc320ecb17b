package unnamed;

/**
 * A config built by a ConfigBuilder: a timed record with the builder's timestamp.
 */
public class BaseConfig extends TimedRecord {
    public BaseConfig(ConfigBuilder builder) {
        super(builder);
    }
}

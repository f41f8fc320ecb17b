/*
 * Builds a config from a builder whose type parameter makes chained setters return the caller's
 * own builder type. ConcreteConfigBuilder is the concrete builder, and its build passes itself to
 * the ConfigImpl constructor.
 */
package unnamed;

public class ConfigImpl extends BaseConfig {

  public ConfigImpl(BaseBuilder builder) {
    super(builder);

    String name = builder.mName;
    String tag = builder.mTag;
  }

  /**
   * Each override calls self and returns this builder, so setters that call notifyChanged do no
   * extra work here.
   */
  public static final class ConcreteConfigBuilder<T extends ConcreteConfigBuilder<T>> extends BaseBuilder {

    public ConcreteConfigBuilder() {}

    @Override
    public TimedRecord.Builder asContractBuilder() {
        self();
        return this;
    }

    @Override
    public ConfigBuilder asConfigBuilder() {
        self();
        return this;
    }

    @Override
    public BaseBuilder notifyChanged() {
        self();
        return this;
    }

    public ConfigImpl build() {
        return new ConfigImpl(this);
    }

    /**
     * Unchecked cast; it holds only when T is the builder's own class.
     */
    public T self() {
        return (T) this;
    }
  }


  /**
   * Each setter stores its value, calls notifyChanged, then returns this cast to T for chaining.
   */
  public static abstract class BaseBuilder<T extends BaseBuilder<T>> extends ConfigBuilder<T> {
    public String mName;
    public String mTag;

    public T setName(String name) {
      mName = name;
      notifyChanged();
      return (T) this;
    }

    public T setTag(String tag) {
      mTag = tag;
      notifyChanged();
      return (T) this;
    }

    public abstract T notifyChanged();
  }
}

package unnamed;

/**
 * Holds a shared instance.
 */
public final class SharedInstances {
  /**
   * Created once when the class is initialized, and every call returns this same object.
   */
  public static final ProviderFactory2 instance = new ProviderFactory2();

  /**
   * Gets the shared instance.
   * @return The shared instance.
   */
  public static ProviderFactory2 getInstance() {
    return instance;
  }
}

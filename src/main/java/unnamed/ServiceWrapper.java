/*
 * Adapts an AppInstanceService to AppComponent: the superclass receives the delegate's base, and
 * each getter returns the matching source from the delegate, with getConfig3 reading getConfig.
 */
package unnamed;

public class ServiceWrapper extends ServiceWrapper2 implements AppComponent {

  public ServiceWrapper(AppInstanceService delegate2) {
    super(delegate2.getBase());
    Checks.checkNotNull(delegate2);
    this.delegate2 = delegate2;
  }

  public SettingsRepository2 getSettings() {
    return delegate2.getSettings();
  }

  public EventSource getEvents() {
    return delegate2.getEvents();
  }

  public MetricsSource getMetrics() {
    return delegate2.getMetrics();
  }

  public ConfigSource getConfig3() {
    return delegate2.getConfig();
  }

  public final AppInstanceService delegate2;
}

/*
 * Dagger factory that builds a new GsonConsumer on each get() call, using whatever Gson the
 * provider returns at that moment.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonConsumerFactory implements Factory {
  public final Provider<Gson> gsonProvider;

  public GsonConsumerFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return createConsumer();
  }

  public static Factory<GsonConsumer> create(Provider<Gson> gsonProvider) {
    return new GsonConsumerFactory(gsonProvider);
  }

  /**
   * Queries the provider on every call, so whether consumers share one Gson depends on how that
   * provider is scoped.
   */
  public GsonConsumer createConsumer() {
    return new GsonConsumer(gsonProvider.get());
  }
}

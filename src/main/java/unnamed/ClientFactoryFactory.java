/*
 * Dagger factory that assembles a ClientFactory from four injected providers: client config, Gson,
 * connector and settings. The providers are stored at construction and read only when get() runs,
 * so each dependency is resolved at that point.
 */
package unnamed;

import com.google.gson.Gson;
import com.snapchat.kit.sdk.core.networking.ClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactoryFactory implements Factory<ClientFactory> {
  public final Provider<ClientConfig> clientConfigProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ClientConnector> clientConnectorProvider;

  public final Provider<ClientSettings2> clientSettingsProvider;

  public ClientFactoryFactory(
      Provider<ClientConfig> clientConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientConnector> clientConnectorProvider,
      Provider<ClientSettings2> clientSettingsProvider) {
    this.clientConfigProvider = clientConfigProvider;
    this.gsonProvider = gsonProvider;
    this.clientConnectorProvider = clientConnectorProvider;
    this.clientSettingsProvider = clientSettingsProvider;
  }

  /**
   * Each call asks every provider again and builds a fresh ClientFactory, passing values in the
   * constructor's order: config, Gson, connector, settings.
   */
  @Override
  public ClientFactory get() {
    return new ClientFactory(
        clientConfigProvider.get(),
        gsonProvider.get(),
        clientConnectorProvider.get(),
        clientSettingsProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ClientFactory> create(
      Provider<ClientConfig> clientConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientConnector> clientConnectorProvider,
      Provider<ClientSettings2> clientSettingsProvider) {
    return new ClientFactoryFactory(clientConfigProvider, gsonProvider, clientConnectorProvider, clientSettingsProvider);
  }
}

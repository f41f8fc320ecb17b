/*
 * An API call whose registerListener casts the client to GoogleApiClientWrapper and hands its
 * service interface a RegistrationCallback bound to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceRegistrationCall extends BaseApiCall {
  public ServiceRegistrationCall(
      ApiCallHost apiCallHost,
      GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }

  /**
   * A client of any other type makes the cast throw ClassCastException.
   */
  @Override
  public final void registerListener(Api.AnyClient anyClient) throws RemoteException {
    ((zal) ((GoogleApiClientWrapper) anyClient).getServiceInterface())
        .zaa(new RegistrationCallback(this));
  }
}

package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

/**
 * Abstract call made against an API client.
 *
 * @param <A> the type of the client that will make calls.
 */
public abstract class ApiCall<A extends Api.AnyClient, L> {

  /**
   * Executes the call on the given client.
   * @param client the client that will make calls.
   * @param matcher receives the result of the call.
   * @throws RemoteException the RemoteException
   */
  public abstract void execute(A client, TaskCompletionSource<Boolean> matcher)
      throws RemoteException;
}

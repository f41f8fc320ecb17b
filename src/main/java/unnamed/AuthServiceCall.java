/*
 * Base for GMS API calls bound to AuthApis.API. Subclasses implement only runWithService, which
 * receives the client's context and its auth service interface; any failure status is wrapped in
 * an AuthStatusResult.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth.zzan;

/**
 * {@link GmsApiCall} that makes use of the auth service
 */
public abstract class AuthServiceCall extends GmsApiCall {

	public AuthServiceCall(GoogleApiClient googleApiClient) {
		super(AuthApis.API, googleApiClient);
	}

	@Override
	public void doExecute(Api.AnyClient client) throws RemoteException {
		// The client must be an ApiClient2; any other Api.AnyClient makes this cast throw
		// ClassCastException.
		BaseGmsClient apiClient = (ApiClient2) client;
		runWithService(apiClient.getContext(), (zzan) apiClient.getService());
	}

	@Override
	public Result createFailedResult(Status status) {
		return new AuthStatusResult(status);
	}

	public abstract void runWithService(Context context, zzan service) throws RemoteException;
}

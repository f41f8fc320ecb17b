/*
 * A Google API client call that signs out. execute casts the client to SignInClientImpl and calls
 * zzd on its service, passing SignOutCallbacks bound to this call and the client's sign-in
 * options.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzu;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignOutCall extends DeviceMetaDataApiCall {
    public SignOutCall(GoogleApiClient client){
        super(client);
    }

    @Override
    public final void execute(Api.AnyClient client)  throws RemoteException{
        ((zzu)((SignInClientImpl) client).getService()).zzd(new SignOutCallbacks(this), ((SignInClientImpl) client).getSignInOptions());
    }

    /**
     * On failure, the given Status itself serves as the result, since Status implements Result.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}

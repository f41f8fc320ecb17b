/*
 * Implements GoogleSignInApi by handing each operation to GoogleSignInHelper together with the
 * client's context. getSignInIntent and silentSignIn first read the GoogleSignInOptions kept by
 * the sub-client registered under SignInConstants.SIGN_IN_CLIENT_KEY, so they need that sub-client
 * attached. signOut and revokeAccess pass only the client and its context. No state is kept
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * An implementation of {@link GoogleSignInApi}, which provides account-related APIs.
 */
public final class GoogleSignInApiImpl implements GoogleSignInApi {

	public static GoogleSignInOptions getSignInOptions(GoogleApiClient googleApiClient) {
		// Read again on every call rather than cached, so the intent and silent sign-in always use
		// the options currently held by the client.
		return googleApiClient.getClient(SignInConstants.SIGN_IN_CLIENT_KEY).getSignInOptions();
	}

	/**
	 * Just creates and returns an intent to start the sign in flow - does not execute the sign in.
	 */
	@Override
	public final Intent getSignInIntent(GoogleApiClient googleApiClient) {
		Context context = googleApiClient.getContext();
		GoogleSignInOptions signInOptions = getSignInOptions(googleApiClient);
		return GoogleSignInHelper.buildSignInIntent(context, signInOptions);
	}

	@Override
	public final GoogleSignInResultWrapper getSignInResultFromIntent(Intent data) {
		// Only the result Intent is parsed here; no GoogleApiClient is involved.
		return GoogleSignInHelper.getSignInResult(data);
	}

	@Override
	public final SignInPendingResult<GoogleSignInResultWrapper> silentSignIn(GoogleApiClient googleApiClient) {
		return GoogleSignInHelper.silentSignIn(googleApiClient,googleApiClient.getContext(), getSignInOptions(googleApiClient), false);
	}
	
	@Override
	public final PendingResult<Status> signOut(GoogleApiClient googleApiClient) 
	{
		// Unlike sign-in, no options are read here; only the client and its context go to the
		// helper.
		return GoogleSignInHelper.signOut(googleApiClient, googleApiClient.getContext(), false);
	}

	@Override
	public final PendingResult<Status> revokeAccess(GoogleApiClient googleApiClient) 
	{
		return GoogleSignInHelper.revokeAccess(googleApiClient, googleApiClient.getContext(), false);
	}	
}

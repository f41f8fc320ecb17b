// Stands in for the account SDK's account-info callback: the answer of a fresh user info request.
package unnamed;

public abstract class AccountInfoCallback {
    public abstract void onAccountInfoLoaded(UserInfoResponse response);

    public abstract void onAccountInfoFailed(UserInfoResponse response, int errorCode);
}

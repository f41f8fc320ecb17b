// Stands in for the account SDK's callback of the account API's verifyEmailPassword,
// verifyMobilePassword and verifyUserNamePassword (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class VerifyPasswordCallback extends AbstractStateHolderBase<ApiResponse> {
}

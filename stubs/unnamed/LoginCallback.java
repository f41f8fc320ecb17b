// Stands in for the account SDK's callback of the account API's accountEmailLogin, accountLogin,
// accountMobileLogin, accountUserNameLogin, emailLoginWithToken, mobileLoginWithToken and
// userNameLoginWithToken (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class LoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

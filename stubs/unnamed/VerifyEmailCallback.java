// Stands in for the account SDK's callback of the account API's verifyEmail (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class VerifyEmailCallback extends AbstractStateHolderBase<ApiResponse> {
}

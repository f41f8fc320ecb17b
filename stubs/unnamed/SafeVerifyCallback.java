// Stands in for the account SDK's callback of the account API's safeVerify (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class SafeVerifyCallback extends AbstractStateHolderBase<ApiResponse> {
}

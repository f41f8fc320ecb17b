// Stands in for the account SDK's callback of the account API's loginWithEmail (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class EmailLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

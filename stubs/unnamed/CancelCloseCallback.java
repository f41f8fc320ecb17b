// Stands in for the account SDK's callback of the account API's cancelCloseAccountWithToken
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class CancelCloseCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's removeAccount (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class RemoveAccountCallback extends AbstractStateHolderBase<ApiResponse> {
}

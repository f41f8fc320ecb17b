// Stands in for the account SDK's callback of the account API's quickLoginContinue (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class QuickLoginContinueCallback extends AbstractStateHolderBase<ApiResponse> {
}

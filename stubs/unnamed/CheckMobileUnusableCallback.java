// Stands in for the account SDK's callback of the account API's checkMobileUnusable (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class CheckMobileUnusableCallback extends AbstractStateHolderBase<ApiResponse> {
}

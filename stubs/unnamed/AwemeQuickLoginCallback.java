// Stands in for the account SDK's callback of the account API's canAwemeQuickLogin (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class AwemeQuickLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

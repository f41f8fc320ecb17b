// Stands in for the account SDK's callback of the account API's oneForceBindLogin (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class OneForceBindLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

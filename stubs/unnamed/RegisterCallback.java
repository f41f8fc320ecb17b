// Stands in for the account SDK's callback of the account API's register (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class RegisterCallback extends AbstractStateHolderBase<ApiResponse> {
}

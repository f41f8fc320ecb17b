// Stands in for the account SDK's callback of the account API's accountUserNameRegister
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class AccountRegisterCallback extends AbstractStateHolderBase<ApiResponse> {
}

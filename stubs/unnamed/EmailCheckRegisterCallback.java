// Stands in for the account SDK's callback of the account API's emailCheckRegister (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class EmailCheckRegisterCallback extends AbstractStateHolderBase<ApiResponse> {
}

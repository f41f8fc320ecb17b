// Stands in for the account SDK's callback of the account API's emailSendCode (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class EmailSendCodeCallback extends AbstractStateHolderBase<ApiResponse> {
}

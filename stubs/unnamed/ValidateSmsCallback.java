// Stands in for the account SDK's callback of the account API's requestValidateSMSCode
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class ValidateSmsCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's authorizeQRCodeLogin (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class QrLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

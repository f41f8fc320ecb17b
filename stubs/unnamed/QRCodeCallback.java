// Stands in for the account SDK's callback of the account API's getQRCode (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class QRCodeCallback extends AbstractStateHolderBase<ApiResponse> {
}
